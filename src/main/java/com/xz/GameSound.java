/*
 * Static audio helpers: a SoundPool with up to 10 streams for short effects and one MediaPlayer
 * for music. sound_init must run before any other call. When ADView.s_sound is 1, both play paths
 * do nothing. playMedia always replaces the current player with a new one built from the given
 * resource.
 */
package com.xz;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class GameSound implements ADCONST{

	static SoundPool game_soundPool;
	static MediaPlayer mp_Game;

	public static void sound_init(){
		game_soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		mp_Game = new MediaPlayer();

	}

	public static void sound_Load(Context context, int soundID , int resId){
		try {
			// SoundPool loads asynchronously; playing a sound before its load finishes gives no
			// sound.
			game_soundPool.load(context, resId, 1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Returns the stream id that pauseSound and stopSound take, or 0 when nothing plays.
	 */
	public static int playSound(Context context, int soundID , int Loop){
		if(ADView.s_sound != 1){
			try {
				AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				float streamVolumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
				float streamVolumeMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// The volume follows the current music stream level: 5 of 15 gives 0.33 on both
				// channels.
				float volume = streamVolumeCurrent/streamVolumeMax;
				// In SoundPool a Loop of -1 repeats forever, and 0 plays once.
				return game_soundPool.play(soundID, volume, volume, 1, Loop, 1.0f);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return 0;
	}

	public static void pauseSound(int soundID){
		try {
			game_soundPool.pause(soundID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void stopSound(int soundID){
		try {
			game_soundPool.stop(soundID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}	
	}

	public static void playMedia(Context context, int id,  boolean Loop) {
		if(ADView.s_sound != 1){
			try {
				if (mp_Game == null) {
					mp_Game = MediaPlayer.create(context, id);
					mp_Game.setLooping(Loop);
					mp_Game.start();
				}else{
					// Both branches release the old player and create a new one; only a playing
					// player is stopped first.
					if (mp_Game.isPlaying()) {
						mp_Game.stop();
						mp_Game.reset();
						mp_Game.release();
						mp_Game = MediaPlayer.create(context, id);
						mp_Game.setLooping(Loop);
						mp_Game.start();
					}else{
						mp_Game.reset();
						mp_Game.release();
						mp_Game = MediaPlayer.create(context, id);
						mp_Game.setLooping(Loop);
						mp_Game.start();
					}
				}
			} catch (Exception e) {
				// create gives null when the media cannot be opened. A released player is not
				// kept, so the next call creates a new one.
				if (mp_Game != null) {
					mp_Game.release();
				}
				mp_Game = null;
			}	
			
		}
		
	}


	public static void stopMedia(){	
		try {
			if(mp_Game != null){
				// The player is kept after stopping, and the next playMedia releases it.
				if(mp_Game.isPlaying()){
					mp_Game.stop();
				}
			}					
		} catch (Exception ex) {
			ex.printStackTrace();
		}	
	}

	public static void releaseMedia(){

		// Needs mp_Game to be non-null, as after a failed playMedia it is null. The field still
		// refers to the released player afterwards.
		mp_Game.release();		


	}


}
