/*
 * Drives RingActivity under Robolectric by clicking its play, save and dialog buttons, then checks
 * the text-to-speech shadow, toasts and dialogs. JUnit builds a new instance per test, so each
 * test gets its own activity; the save tests first call openDialog.
 */
package com.ka.mynameringtone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {
	/**
	 * setup() runs the activity through create, resume and visible, so its views and a.tts exist
	 * before any test body.
	 */
	RingActivity a = Robolectric.buildActivity(RingActivity.class).setup().get();

	Dialog openDialog() {
		((EditText) a.findViewById(R.id.editText1)).setText("Anna");
		a.findViewById(R.id.save_id).performClick();
		// This gives null when the click showed no dialog.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startShowsBanner() {
		RelativeLayout layout = a.findViewById(R.id.home_layout3);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		// onDestroy is called directly so the test can check that it shuts down tts.
		a.onDestroy();
		assertTrue(shadowOf(a.tts).isShutdown());
	}

	@Test
	public void playSpeaksText() {
		((EditText) a.findViewById(R.id.editText1)).setText("Anna");
		a.findViewById(R.id.play_id).performClick();
		assertEquals("Anna", shadowOf(a.tts).getLastSpokenText());
	}

	@Test
	public void saveWithoutTextOpensNoDialog() {
		a.findViewById(R.id.save_id).performClick();
		assertEquals("Please enter Text", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void saveWritesNamedFile() {
		Dialog d = openDialog();
		((EditText) d.findViewById(R.id.editText1)).setText("ring");
		d.findViewById(R.id.savebtn).performClick();
		// The file name comes from the dialog's field, while the synthesized text is still the
		// activity's "Anna".
		assertTrue(new File(Environment.getExternalStorageDirectory(), "sounds/ring.mp3").exists());
		assertEquals("Anna", shadowOf(a.tts).getLastSynthesizeToFileText());
		assertEquals(a.getString(R.string.success), ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void cancelOnlyDismisses() {
		Dialog d = openDialog();
		d.findViewById(R.id.cancelbtn).performClick();
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());
	}
}
