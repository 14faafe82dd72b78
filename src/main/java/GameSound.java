import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * One sound cue from a WAV resource; a sound that can't be made or played stays silent and the
 * game goes on.
 */
public class GameSound{

	String name;      //WAV 리소스 경로
	Player player;    //마지막으로 만든 플레이어

	public GameSound(String name){
		this.name=name;
	}//GameSound

	/**
	 * Plays the sound from its beginning with a new player, since the emulator's player closes
	 * itself at the end of its media.
	 */
	public void start(){
		try{
			if(player!=null)
				player.close();
			player=Manager.createPlayer(getClass().getResourceAsStream(name),"audio/x-wav");
			player.start();
		}
		catch(Exception e){//사운드 카드가 없으면 IllegalArgumentException
			player=null;
		}
	}//start
}//GameSound
