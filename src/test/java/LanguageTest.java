/*
 * Checks that Language loads texts from a per-locale file, falls back to built-in English, fails
 * on a short file and detects right-to-left text. Each test sets the process-wide locale property
 * itself before loading, since that property and the static progress field persist between tests.
 */
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LanguageTest
{
    /**
     * Writes count texts "text0", "text1", ... as lang/<locale>.lan under the test classes and makes
     * that locale the phone's.
     */
    private static void useLocaleFile( String locale, int count ) throws Exception {
        // Resolving against the test classes root puts the file where the class-path resource stub
        // finds it as /lang/<locale>.lan.
        File file = new File(LanguageTest.class.getResource("/").toURI().resolve("lang/" + locale + ".lan"));
        file.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        for ( int i = 0; i < count; i++) {
            // Each text is written length-prefixed in modified UTF-8, the form
            // DataInputStream.readUTF reads back.
            out.writeUTF("text" + i);
        }
        out.close();
        System.setProperty("microedition.locale", locale);
    }

    @Test
    public void loadsTheLocalesOwnFile() throws Exception {
        useLocaleFile("zz-OWN", 69);
        new Language().loadTexts(100);

        assertEquals("text0", Language.getString(Language.TXT_SOFTEX));
        assertEquals("text68", Language.getString(Language.TXT_LIGHT));
        // Progress is expected to end at 98, not the 100 passed in.
        assertEquals(98, ImagineerCanvas.processPercent);
    }

    @Test
    public void fallsBackToEnglishWithoutALocaleFile() throws Exception {
        System.setProperty("microedition.locale", "zz-NONE");
        new Language().loadTexts(100);

        assertEquals("OK", Language.getString(Language.TXT_OK));
        assertEquals("Light", Language.getString(Language.TXT_LIGHT));
    }

    @Test
    public void shortFileThrowsEOFException() throws Exception {
        // One text fewer than the 69 the first test loads, so reading runs past the end.
        useLocaleFile("zz-SHORT", 68);
        try {
            new Language().loadTexts(100);
            fail("a file of 68 texts loaded");
        }
        catch (EOFException e) {
        }
    }

    @Test
    public void rightAlignedOnlyForHebrewAndArabic() {
        assertTrue(Language.isRightAligned("\u05e9\u05dc\u05d5\u05dd"));
        assertTrue(Language.isRightAligned("Photo \u0635\u0648\u0631\u0629"));
        assertFalse(Language.isRightAligned("Photo"));
        assertFalse(Language.isRightAligned(""));
    }
}
