/*
 * Lets the user type text, hear it spoken by TextToSpeech and save the speech as an audio file
 * under external storage, next to a Facebook banner ad. onCreate builds the banner, the speech
 * engine and click handlers for play and save. Save opens a dialog that asks for a file name and
 * synthesizes the text last copied into the shared text field. onDestroy releases the ad and the
 * engine.
 */
package com.ka.mynameringtone;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.HashMap;

public class RingActivity extends Activity {
	LinearLayout save, play;
	TextToSpeech tts;
	EditText editname;
	String text;
	AdView adViewFB;
	public static final String bannerIDFB = "YOUR_PLACEMENT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ring);

		// The banner is added to the home_layout3 container before loadAd, so the ad has a place
		// in the view tree once it loads.
		adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
		RelativeLayout layout = findViewById(R.id.home_layout3);
		layout.addView(adViewFB);
		adViewFB.loadAd();

		// The init listener ignores its status, so nothing here waits for the engine to be ready
		// before speak or synthesize runs.
		tts = new TextToSpeech(getApplicationContext(),
				new TextToSpeech.OnInitListener() {
					@Override
					public void onInit(int status) {
					}
				});

		play = findViewById(R.id.play_id);
		save = findViewById(R.id.save_id);
		editname = findViewById(R.id.editText1);

		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				text = editname.getText().toString();
				// QUEUE_FLUSH drops any speech still playing, so each tap restarts with the
				// current text.
				tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
			}
		});

		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (editname.getText().toString().isEmpty()) {
					Toast.makeText(getApplicationContext(),
							"Please enter Text", Toast.LENGTH_LONG).show();

				} else {
					text = editname.getText().toString();

					final Dialog d = new Dialog(RingActivity.this);
					d.setTitle(R.string.save_file);
					d.setContentView(R.layout.cdialog);
					Button cancel = d.findViewById(R.id.cancelbtn);
					Button saveButton = d.findViewById(R.id.savebtn);
					final EditText fileNameEdit = d.findViewById(R.id.editText1);
					saveButton.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							String fileName = fileNameEdit.getText().toString();
							HashMap<String, String> params = new HashMap<String, String>();
							// The spoken text doubles as the utterance id.
							params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
									text);

							String exStoragePath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath();
							File soundsDir = new File(exStoragePath+"/sounds/");
							soundsDir.mkdirs();
							// For example, the name bob becomes bob.mp3 inside the sounds folder
							// at the root of external storage.
							String soundFileName = fileName+".mp3";
							String destFile = soundsDir.getAbsolutePath() + "/"
									+ soundFileName;
							// On failure a toast appears and the dialog stays open, so the user
							// can retry or cancel.
							if (tts.synthesizeToFile(text, params,
									destFile) != TextToSpeech.SUCCESS) {
								Toast.makeText(getApplicationContext(),
										"File not saved", Toast.LENGTH_LONG).show();
								return;
							}
							Toast.makeText(getApplicationContext(),
									R.string.success, Toast.LENGTH_SHORT)
									.show();
							d.dismiss();
							// Success closes both the dialog and this screen.
							finish();
						}
					});
					cancel.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							d.dismiss();

						}
					});

					d.show();

				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		// Shutting down the engine frees its resources; speak or save calls after this are not
		// expected.
		tts.shutdown();
		super.onDestroy();
	}

}
