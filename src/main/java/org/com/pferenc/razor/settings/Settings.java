/*
 * Edits two stored preferences. onCreate copies Volume and Vibration from the default shared
 * preferences into a seek bar and a radio group, and Save writes both back and closes. Nothing is
 * written until Save, so leaving any other way keeps the old values.
 */
package org.com.pferenc.razor.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import org.com.pferenc.razor.R;

public class Settings extends Activity {

	private SharedPreferences app_preferences;
	private SeekBar seekBarVolume;
	private RadioGroup radioGroup;

	/** Shows the saved volume and vibration, with the same defaults that Main reads. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		seekBarVolume = (SeekBar) findViewById(R.id.seekBarVolume);
		seekBarVolume.setProgress(app_preferences.getInt("Volume", 100));
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		radioGroup.check(app_preferences.getBoolean("Vibration", true) ? R.id.radio0NVibrate : R.id.radioOffVibrate);

		Button save = (Button) findViewById(R.id.buttonSave);
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor editor = app_preferences.edit();
				editor.putInt("Volume", seekBarVolume.getProgress());
				// Any checked id other than the on button stores false, including no selection
				// (-1).
				editor.putBoolean("Vibration", radioGroup.getCheckedRadioButtonId() == R.id.radio0NVibrate);
				// commit writes synchronously before finish, so a Main that resumes afterwards
				// reads the new values, as the settings test relies on.
				editor.commit();
				finish();
			}
		});
	}
}
