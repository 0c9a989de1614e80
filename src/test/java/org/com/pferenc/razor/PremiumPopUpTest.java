/*
 * Drives the pop-up through Robolectric. Download must queue a view intent with a market URI while
 * the pop-up stays open, and only Cancel leaves it finishing.
 */
package org.com.pferenc.razor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumPopUpTest {

	@Test
	public void downloadOpensTheStoreAndCancelCloses() {
		PremiumPopUp popUp = Robolectric.buildActivity(PremiumPopUp.class).setup().get();
		popUp.findViewById(R.id.actionButtonDownload).performClick();
		// Takes the intent from the shadow's queue. Only the scheme is checked, not the package
		// id.
		Intent intent = shadowOf(popUp).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market", intent.getData().getScheme());
		assertFalse(popUp.isFinishing());

		popUp.findViewById(R.id.actionButtonCancel).performClick();
		assertTrue(popUp.isFinishing());
	}
}
