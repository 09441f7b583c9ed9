/*
 * Robolectric tests drive the main SirenSound screen and the screen it opens: setup opens the main
 * activity, each test clicks buttons by id, and checks follow the intents the shadow activity
 * recorded, the music stream volume, and shadow media player states. Started services are not run
 * by those intents, so tests build them directly.
 */
package tormetec.app.sirensound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.media.*;
import android.widget.Button;
import java.lang.reflect.Field;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SirenSoundTest {
	private AudioManager audio;
	private ActivityController<SirenSound> main;
	private ShadowActivity screen;

	@Before
	public void open() throws Exception {
		// The device's decoder knows the app's raw sounds, and no file "audio".
		for (Field f : R.raw.class.getFields()) {
			// Each static R.raw field holds a resource id, and registering media info for its
			// android.resource URI lets shadow players accept that sound.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://tormetec.app.sirensound/" + f.getInt(null)), new ShadowMediaPlayer.MediaInfo());
		}
		audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Starting at 3 before setup lets the first test show that opening the main screen raises
		// the volume to 15.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		main = Robolectric.buildActivity(SirenSound.class).setup();
		screen = shadowOf(main.get());
	}

	private void click(int id) {
		main.get().findViewById(id).performClick();
	}

	/**
	 * Each getNextStoppedService call consumes one recorded intent, so this expects the next two
	 * stops to be Pc4Player then Pc8Player, in that order.
	 */
	private void assertStopsBoth() {
		assertEquals(Pc4Player.class.getName(), screen.getNextStoppedService().getComponent().getClassName());
		assertEquals(Pc8Player.class.getName(), screen.getNextStoppedService().getComponent().getClassName());
	}

	private static void assertPlays(MediaPlayer player, int sound) {
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertTrue(player.isLooping());
		assertEquals(sound, shadowOf(player).getSourceResId());
	}

	@Test
	public void mainScreenOpensWithItsButtonsAndFullVolume() {
		int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
		String[] words = {"サイレン4", "サイレン8", "サイレン停止", "ヴォリューム最大－7", "ヴォリューム最大", "その他のサイレン"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(words[i], ((Button) main.get().findViewById(ids[i])).getText().toString());
		}
		assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	private void assertStarts(int button, Class<? extends Pc4Player> service, int sound) {
		click(button);
		assertStopsBoth();
		assertEquals(service.getName(), screen.getNextStartedService().getComponent().getClassName());
		// The recorded start intent runs nothing, so a fresh service of that class is created and
		// started here to check its looping player.
		assertPlays(Robolectric.buildService(service).create().startCommand(0, 1).get().player, sound);
	}

	@Test
	public void sirenButtonsStopBothThenStartTheirOwn() {
		assertStarts(R.id.button1, Pc4Player.class, R.raw.siren4);
		assertStarts(R.id.button2, Pc8Player.class, R.raw.siren8);
	}

	@Test
	public void stopAndClosingStopBoth() {
		var service = Robolectric.buildService(Pc4Player.class).create().startCommand(0, 1);
		click(R.id.button3);
		assertStopsBoth();
		// Button3 only stops, and no service start is recorded.
		assertNull(screen.getNextStartedService());
		service.destroy();
		assertEquals(State.END, shadowOf(service.get().player).getState());
		main.destroy();
		assertStopsBoth();
	}

	@Test
	public void volumeButtonsSetTheVolume() {
		click(R.id.button4);
		// Button4 leaves 8, which is 15 minus the 7 its label names.
		assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		click(R.id.button5);
		assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void otherSirensScreenPlaysOneSoundAtATime() {
		click(R.id.button6);
		assertStopsBoth();
		Intent next = screen.getNextStartedActivity();
		assertEquals(SirenFile.class.getName(), next.getComponent().getClassName());
		ActivityController<SirenFile> file = Robolectric.buildActivity(SirenFile.class, next).setup();
		SirenFile other = file.get();
		other.findViewById(R.id.button1).performClick();
		MediaPlayer jisin = other.player;
		other.findViewById(R.id.button9).performClick();
		MediaPlayer usa = other.player;
		// Clicking button9 stopped and released the first player before creating usa.
		assertEquals(State.END, shadowOf(jisin).getState());
		assertPlays(usa, R.raw.usa);
		other.findViewById(R.id.button10).performClick();
		// The second stop click finds player null and does nothing.
		other.findViewById(R.id.button10).performClick();
		assertEquals(State.END, shadowOf(usa).getState());
		// Button5 is index 4, so it plays shoubou.
		other.findViewById(R.id.button5).performClick();
		MediaPlayer shoubou = other.player;
		assertPlays(shoubou, R.raw.shoubou);
		file.destroy();
		// Closing the activity releases the last player.
		assertEquals(State.END, shadowOf(shoubou).getState());
	}
}
