/*
 * Drives the spatial-audio wrappers on plain JUnit, using real WAV files written with javax.sound
 * into a temporary folder. The tests cover opening, durations, play state, seeking by samples and
 * by milliseconds, looping, sync mode and volume, and how delete treats owned and unowned
 * pointers. The integers passed to constructors come back from getCPtr until delete clears them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.twobigears.audio360.ChannelMap;
import com.twobigears.audio360.EngineError;
import com.twobigears.audio360.PlayState;
import com.twobigears.audio360.SyncMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/** The spatial-audio wrappers over the engine. */
public class AudioTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A mono 16-bit WAV of the given length. */
    private File wav(int frames, float rate) throws Exception {
        // Signed little-endian 16-bit mono, so one frame is two bytes.
        AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
        File file = folder.newFile("sound.wav");
        // frames * 2 zero bytes, a silent two-byte sample for each frame.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[frames * 2]), format, frames),
                AudioFileFormat.Type.WAVE, file);
        return file;
    }

    @Test
    public void fileDecoderOpensPlaysSeeksAndPauses() throws Exception {
        SpatDecoderFile decoder = new SpatDecoderFile(101, false);
        // 24000 frames at 48000 Hz is 0.5 s, which is the 500 ms checked below.
        assertEquals(EngineError.OK, decoder.open(wav(24000, 48000).getPath(), ChannelMap.STEREO));
        assertTrue(decoder.isOpen());
        assertEquals(24000, decoder.getAssetDurationInSamples());
        assertEquals(500f, decoder.getAssetDurationInMs(), 0.01);

        assertEquals(EngineError.OK, decoder.play());
        assertEquals(PlayState.PLAYING, decoder.getPlayState());
        // 250 ms at 48 kHz is 0.25 * 48000 = 12000 samples.
        assertEquals(EngineError.OK, decoder.seekToMs(250));
        assertEquals(12000, decoder.getElapsedTimeInSamples());
        // 4800 samples at 48 kHz reads back as 4800 / 48 = 100 ms.
        decoder.seekToSample(4800);
        assertEquals(100.0, decoder.getElapsedTimeInMs(), 0.01);
        assertEquals(EngineError.OK, decoder.pauseWithFade(10));
        assertEquals(PlayState.PAUSED, decoder.getPlayState());

        decoder.enableLooping(true);
        decoder.setSyncMode(SyncMode.EXTERNAL);
        // -20 dB is a linear gain of 10^(-20/20) = 0.1, which getVolume reports.
        decoder.setVolumeDecibels(-20, 0);
        assertTrue(decoder.loopingEnabled());
        assertEquals(SyncMode.EXTERNAL, decoder.getSyncMode());
        assertEquals(0.1f, decoder.getVolume(), 0.0001);
        decoder.close();
        assertFalse(decoder.isOpen());
    }

    @Test
    public void missingFileFailsToOpen() {
        SpatDecoderFile decoder = new SpatDecoderFile(102, false);
        // An absent file gives EngineError.ERROR rather than an exception, and the decoder stays
        // closed.
        assertEquals(EngineError.ERROR, decoder.open(new File(folder.getRoot(), "none.wav").getPath()));
        assertFalse(decoder.isOpen());
    }

    @Test
    public void platformSettingsHoldFastPathAndDeleteTwiceHarmlessly() {
        PlatformSettings settings = new PlatformSettings();
        settings.setUseAndroidFastPath(true);
        assertTrue(settings.getUseAndroidFastPath());
        settings.delete();
        // A second delete must not throw; afterwards getCPtr reports 0 both for this object and
        // for null.
        settings.delete();
        assertEquals(0, PlatformSettings.getCPtr(settings));
        assertEquals(0, PlatformSettings.getCPtr(null));
    }

    @Test
    public void ownedDecoderFirstDeleteThrowsSecondClears() {
        SpatDecoderFile decoder = new SpatDecoderFile(103, true);
        // A decoder constructed as owner throws on its first delete yet keeps its pointer, 103;
        // only the second delete clears it.
        assertThrows(UnsupportedOperationException.class, decoder::delete);
        assertEquals(103, SpatDecoderFile.getCPtr(decoder));
        decoder.delete();
        assertEquals(0, SpatDecoderFile.getCPtr(decoder));
        // The base-class accessor sees the cleared pointer too.
        assertEquals(0, SpatDecoder.getNativePtr(decoder));
        assertEquals(0, SpatDecoderFile.getCPtr(null));
    }

    @Test
    public void newEventListenerDeletesOldOne() {
        SpatDecoderFile decoder = new SpatDecoderFile(104, false);
        EventListener first = new EventListener(201);
        decoder.setEventListener(first);
        decoder.setEventListener(new EventListener(202));
        // Replacing the listener deletes the first one and zeroes its pointer, while the decoder's
        // field now holds 202.
        assertEquals(0, EventListener.getCPtr(first));
        assertEquals(202, EventListener.getCPtr(decoder.eventListener));
    }
}
