/*
 * Main screen of a siren player: six buttons share one click handler that starts or stops the two
 * sound services Pc4Player and Pc8Player, sets the music stream volume, or opens the SirenFile
 * screen. Starting either siren first stops both services, so a new siren replaces the one started
 * earlier from these buttons. On creation the music stream volume is set to 15 with the system
 * volume panel shown, and on destruction both services are stopped.
 */
package tormetec.app.sirensound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class SirenSound extends Activity implements OnClickListener {
	/**
	 * onClick matches buttons by reference, so each field must hold the same view whose listener
	 * is set in onCreate.
	 */
	private Button siren4Button;
	private Button siren8Button;
	private Button stopButton;
	private Button volumeMaxMinus7Button;
	private Button volumeMaxButton;
	private Button otherSirensButton;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		siren4Button=findViewById(R.id.button1);
		siren4Button.setOnClickListener(this);
		siren8Button=findViewById(R.id.button2);
		siren8Button.setOnClickListener(this);
		stopButton=findViewById(R.id.button3);
		stopButton.setOnClickListener(this);
		volumeMaxMinus7Button=findViewById(R.id.button4);
		volumeMaxMinus7Button.setOnClickListener(this);
		volumeMaxButton=findViewById(R.id.button5);
		volumeMaxButton.setOnClickListener(this);
		otherSirensButton=findViewById(R.id.button6);
		otherSirensButton.setOnClickListener(this);

		// This player exists only to set a stream type and is released right after; any exception
		// from the try block is swallowed so creation continues.
		MediaPlayer player =new MediaPlayer();
		AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		
		try{
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// Uses the fixed index 15, not the stream's reported maximum, and FLAG_SHOW_UI makes
			// the system volume panel appear.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,15, AudioManager.FLAG_SHOW_UI);
		}catch (Exception e){
			}			
		player.release();

	}
	public void onClick(View v) {
		
		if(v==siren4Button){
			
			if(v!=null){
				// Both services are stopped before one is started, so switching siren does not
				// leave both running.
				Intent i=new Intent(SirenSound.this, Pc4Player.class);
				stopService(i);
				Intent k=new Intent(SirenSound.this, Pc8Player.class);
				stopService(k);
			}
			Intent j=new Intent(SirenSound.this, Pc4Player.class);
			startService(j);	
		}else if(v==siren8Button){
			 		if(v!=null){
						Intent i=new Intent(SirenSound.this, Pc4Player.class);
						stopService(i);
						Intent k=new Intent(SirenSound.this, Pc8Player.class);
						stopService(k);
				}
				Intent j=new Intent(SirenSound.this, Pc8Player.class);
				startService(j);				

			}			
			

		
		else if(v==stopButton){
			Intent j=new Intent(SirenSound.this, Pc4Player.class);
			stopService(j);
			Intent k=new Intent(SirenSound.this, Pc8Player.class);
			stopService(k);
				//サイレン停止
			
		}else if(v==volumeMaxMinus7Button){
			//ヴォリューム最大－7
			MediaPlayer player =new MediaPlayer();
			AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

			try{
				// The target volume is the stream's maximum minus 7; with a maximum of 15 this
				// gives 8.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)- 7,0);
				player.setDataSource("audio");
				
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				player.prepare();
				player.start();
			}catch (Exception e){
				// The player is released only when a step throws; if all steps succeed it is left
				// playing and not released here.
				player.release();
			}
	
		}
		else if(v==volumeMaxButton){
			//ヴォリューム最大
			MediaPlayer player =new MediaPlayer();
			AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			
			try{
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,15, AudioManager.FLAG_SHOW_UI);
				player.setDataSource("audio");
				
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				player.prepare();
				player.start();
			}catch (Exception e){
				player.release();
				}			

		}else if(v==otherSirensButton){
			if(v!=null){
				Intent i=new Intent(SirenSound.this, Pc4Player.class);
				stopService(i);
			}
			if(v!=null){
				Intent j=new Intent(SirenSound.this, Pc8Player.class);
				stopService(j);				
			}		
			// Both sirens are stopped above before the other screen opens.
			Intent l=new Intent(SirenSound.this,SirenFile.class);
			startActivity(l);
		}
	}
	@Override
	public void onDestroy(){
		super.onDestroy();		
		// Stopping the services here ends playback when this screen is destroyed; stopping a
		// service that is not running has no effect.
		Intent i=new Intent(SirenSound.this, Pc4Player.class);
		stopService(i);
		Intent j=new Intent(SirenSound.this, Pc8Player.class);
		stopService(j);
	}
}
