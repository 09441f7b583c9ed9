/*
 * A started service loops one raw sound from its first start until it is destroyed, then stops and
 * releases its player.
 */
package tormetec.app.sirensound;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/** Plays one siren, looping, from creation until the service is stopped. */
public class Pc4Player extends Service {
	MediaPlayer player;
	/**
	 * Subclasses such as Pc8Player override this to pick another raw sound, and onCreate reads it
	 * once.
	 */
	protected int sound(){
		return R.raw.siren4;
	}
	@Override
	public void onCreate(){
		super.onCreate();
		player=MediaPlayer.create(this, sound());
		player.setLooping(true);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		player.start();
		return START_STICKY;
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		player.stop();
		player.release();
	}
	@Override
	public IBinder onBind(Intent intent){
		return null;
	}
}
