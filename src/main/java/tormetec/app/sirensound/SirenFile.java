/*
 * Nine buttons each loop one raw sound, paired with SOUNDS by array index, and a tenth only stops
 * playback, so at most one player exists at a time.
 */
package tormetec.app.sirensound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

public class SirenFile extends Activity implements OnClickListener {
	/**
	 * BUTTONS and SOUNDS must keep the same length and order; button9 plays usa because both are
	 * at index 8.
	 */
	private static final int[] BUTTONS={R.id.button1,R.id.button2,R.id.button3,R.id.button4,R.id.button5,
		R.id.button6,R.id.button7,R.id.button8,R.id.button9};
	private static final int[] SOUNDS={R.raw.jisin,R.raw.keikoku,R.raw.kokuminhogo,R.raw.kyukyu,R.raw.shoubou,
		R.raw.siren4,R.raw.siren8,R.raw.sirobai,R.raw.usa};
	MediaPlayer player;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.siren);
		for(int id:BUTTONS){
			findViewById(id).setOnClickListener(this);
		}
		findViewById(R.id.button10).setOnClickListener(this);
	}
	public void onClick(View v) {
		//サイレン停止
		stop();
		for(int i=0;i<BUTTONS.length;i++){
			if(v.getId()==BUTTONS[i]){
				player=MediaPlayer.create(this, SOUNDS[i]);
				player.setLooping(true);
				player.start();
			}
		}
	}
	/**
	 * Nulling the field makes later calls, like a second stop click or onDestroy, do nothing.
	 */
	private void stop(){
		if(player!=null){
			player.stop();
			player.release();
			player=null;
		}
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		stop();
	}
}
