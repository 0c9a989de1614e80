/*
 * Robolectric tests of the main screen, each run on a freshly set-up Main. Touches go straight to
 * the action button, and the player, vibrator, started intents and background drawables are read
 * back through shadows. Holding must loop a sound and vibrate until release. Horizontal swipes
 * step through razor, clipper, hair_clippers and razor2, and settings saved in Settings apply to
 * the next press.
 */
package org.com.pferenc.razor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.com.pferenc.razor.settings.Settings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private ActivityController<Main> controller;
	private Main main;
	private View button;

	@Before
	public void start() {
		// The media player shadow accepts only sources that have registered info, so each sound
		// Main can load gets a 1000 ms duration and no preparation delay before Main is created.
		for (int id : new int[] { R.raw.razor, R.raw.clipper, R.raw.hair_clippers, R.raw.razor2 }) {
			ShadowMediaPlayer.addMediaInfo(sound(id), new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		button = main.findViewById(R.id.actionButton);
	}

	private static DataSource sound(int id) {
		// This URI must equal the data source Main sets, because the hold test compares the two.
		return DataSource.toDataSource("android.resource://org.com.pferenc.razor/" + id);
	}

	private static int picture(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private void touch(int action, long downTime, long time, float x, float y) {
		button.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0));
	}

	private void fling(float fromX, float fromY, float toX, float toY, long millis) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, down, down, fromX, fromY);
		// Sends a move every 20 ms along a straight line. For fling(300, 100, 10, 100, 60), x is
		// about 203.3, 106.7 and 10 at 20, 40 and 60 ms, which is 290 px in 60 ms. A duration
		// under 20 sends no moves.
		for (long t = 20; t <= millis; t += 20) {
			touch(MotionEvent.ACTION_MOVE, down, down + t, fromX + (toX - fromX) * t / millis, fromY + (toY - fromY) * t / millis);
		}
		touch(MotionEvent.ACTION_UP, down, down + millis, toX, toY);
		// Advances the clock past the up time, so the next gesture starts with a later down time.
		SystemClock.sleep(millis + 1000);
	}

	private ShadowVibrator vibrator() {
		return shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE));
	}

	private void press() {
		// Only a down is sent, so the button stays held until the test ends it.
		touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 100, 100);
	}

	private boolean started(Class<?> activity) {
		// Drains started intents up to the first match, so intents before it are lost and later
		// calls see only the rest.
		for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null;) {
			if (activity.getName().equals(intent.getComponent().getClassName())) return true;
		}
		return false;
	}

	@Test
	public void startShowsTheRazorOnPageOne() {
		assertEquals(R.drawable.razor, picture(button));
		assertEquals(R.drawable.page00, picture(main.findViewById(R.id.pagePosition)));
		assertFalse(started(Settings.class));
	}

	@Test
	public void holdPlaysLoopingAndVibratesUntilLifted() {
		press();
		MediaPlayer player = main.getPlayer();
		ShadowMediaPlayer shadow = shadowOf(player);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
		assertTrue(player.isLooping());
		assertEquals(1.0f, shadow.getLeftVolume(), 0.001f);
		assertEquals(sound(R.raw.razor), shadow.getDataSource());
		assertTrue(vibrator().isVibrating());
		// Repeat index 0 loops the whole pattern until cancelled. Volume 1.0 comes from the
		// default Volume of 100.
		assertArrayEquals(new long[] { 0, 5, 300, 900 }, vibrator().getPattern());
		assertEquals(0, vibrator().getRepeat());

		touch(MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 100, 100);
		assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
		assertFalse(vibrator().isVibrating());

		// Each press creates a new player, so the shadow is fetched again before each way of
		// letting go.
		press();
		shadow = shadowOf(main.getPlayer());
		touch(MotionEvent.ACTION_CANCEL, SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 100, 100);
		assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
		assertFalse(vibrator().isVibrating());

		press();
		shadow = shadowOf(main.getPlayer());
		controller.pause().stop().destroy(); // left while held
		assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
		assertFalse(vibrator().isVibrating());
	}

	@Test
	public void swipesStepThroughTheSoundsWithinBounds() {
		fling(300, 100, 10, 100, 60); // stays at the first
		fling(10, 100, 300, 100, 60);
		assertEquals(R.raw.clipper, main.getResourceId());
		assertEquals(R.drawable.clipper, picture(button));
		assertEquals(R.drawable.page01, picture(main.findViewById(R.id.pagePosition)));
		assertEquals(0, button.getAnimation().getRepeatCount());
		// Four more right swipes from clipper would pass the end, but the position stops at
		// razor2, the fourth sound.
		for (int i = 0; i < 4; i++) fling(10, 100, 300, 100, 60);
		assertEquals(R.raw.razor2, main.getResourceId());
		assertEquals(R.drawable.page03, picture(main.findViewById(R.id.pagePosition)));
		fling(300, 100, 10, 100, 60);
		assertEquals(R.raw.hair_clippers, main.getResourceId());
		assertEquals(R.drawable.philips, picture(button));

		fling(10, 10, 300, 400, 60); // drifts 390 px vertically
		fling(60, 100, 10, 100, 60); // too short
		fling(10, 100, 310, 100, 2000); // too slow
		// All three were rejected: 290 px across but 390 down, only 50 px, and 300 px over two
		// seconds.
		assertEquals(R.raw.hair_clippers, main.getResourceId());

		// Main must reload position 3 on resume. Had it kept hair_clippers, the left swipe would
		// land on clipper.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("Effect", 3).putInt("Picture", 3).commit();
		controller.pause().resume();
		fling(300, 100, 10, 100, 60); // steps back from the shown razor2
		assertEquals(R.raw.hair_clippers, main.getResourceId());
		assertEquals(R.drawable.page02, picture(main.findViewById(R.id.pagePosition)));
	}

	@Test
	public void menuOpensSettings() {
		main.openOptionsMenu();
		assertTrue(started(Settings.class));
	}

	@Test
	public void savedSettingsApplyToTheNextPress() {
		// Shows that Settings reads the stored volume. Vibration is unset, so its default of true
		// checks the on button.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("Volume", 70).commit();
		controller.pause();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		SeekBar volume = (SeekBar) settings.findViewById(R.id.seekBarVolume);
		assertEquals(70, volume.getProgress());
		assertTrue(((RadioButton) settings.findViewById(R.id.radio0NVibrate)).isChecked());

		volume.setProgress(40);
		settings.findViewById(R.id.radioOffVibrate).performClick();
		settings.findViewById(R.id.buttonSave).performClick();
		assertTrue(settings.isFinishing());

		controller.resume();
		press();
		// A progress of 40 out of 100 becomes a volume of 0.4.
		assertEquals(0.4f, shadowOf(main.getPlayer()).getLeftVolume(), 0.001f);
		assertFalse(vibrator().isVibrating());
	}

	@Test
	public void closeDestroysTheBanner() {
		// There is no assertion, so the test passes whenever pausing, stopping and destroying
		// throw nothing.
		controller.pause().stop().destroy();
	}
}
