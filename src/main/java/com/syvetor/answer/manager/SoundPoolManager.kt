/*
 * Plays one warning sound through a lazily built SoundPool reached via a single shared instance.
 * loadSound must run before playSound, because playSound uses the id that loadSound stores.
 */
package com.syvetor.answer.manager

import android.media.AudioManager
import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppHelper

class SoundPoolManager private constructor() {
    /**
     * The pool mixes at most two streams at once on the music stream.
     */
    private val mSoundPool: SoundPool by lazy { SoundPool(2, AudioManager.STREAM_MUSIC, 0) }
    private var soundId = 0

    fun loadSound() {
        soundId = mSoundPool.load(AppHelper.getApplication(), R.raw.time_out_warn, 1)
    }

    fun release() = mSoundPool.release()

    fun unloadSound(sound: Int) {
        mSoundPool.unload(sound)
    }

    fun playSound() {
        mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    companion object {
        fun getInstance():SoundPoolManager =  SingletonHolder.instance
    }


    object SingletonHolder {
        val instance: SoundPoolManager =  SoundPoolManager()
    }
}
