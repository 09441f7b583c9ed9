package tormetec.app.sirensound;

/** Plays siren8 as Pc4Player plays siren4. */
public class Pc8Player extends Pc4Player {
	@Override
	protected int sound(){
		return R.raw.siren8;
	}
}
