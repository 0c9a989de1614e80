/*
 * Pop-up activity whose two buttons are wired once in onCreate. It keeps no state but the constant
 * store URI, and a Download click leaves the pop-up open while a view intent goes to the system to
 * resolve.
 */
package org.com.pferenc.razor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class PremiumPopUp extends Activity {

	private static final String PREMIUM_URL = "market://details?id=org.com.pferenc.razor.premium";

	/** Download opens the premium app's store page; Cancel closes the pop-up. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premium);

		Button download = (Button) findViewById(R.id.actionButtonDownload);
		download.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PREMIUM_URL)));
			}
		});
		Button cancel = (Button) findViewById(R.id.actionButtonCancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishing removes only this activity, so the screen that started it shows again.
				finish();
			}
		});
	}
}
