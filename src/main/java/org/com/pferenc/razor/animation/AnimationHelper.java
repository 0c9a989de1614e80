/*
 * Loads the fade-in animation resource for a context. Each call inflates a new Animation, so
 * callers never share one.
 */
package org.com.pferenc.razor.animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.com.pferenc.razor.R;

public class AnimationHelper {

	/** A fade in that plays once. */
	public static Animation setFadeAnimationOnce(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.fade_in_once);
	}
}
