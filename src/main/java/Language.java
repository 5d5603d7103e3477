/*
 * Loads the interface strings for the device locale from a bundled resource file into a shared
 * static array, indexed by the TXT_ constants. The constructor allocates the array and loadTexts
 * fills it, so both must run before getString returns text. loadTexts opens a per-locale file,
 * falls back to English, reads each string in order, and reports progress through
 * ImagineerCanvas.processPercent. isRightAligned tells callers whether a string holds Hebrew or
 * Arabic characters.
 */
import java.io.DataInputStream;

import javax.microedition.io.Connector;

public class Language
{
    public static final byte TXT_SOFTEX       = 0;
    public static final byte TXT_PHOTO        = 1;
    public static final byte TXT_OPENIMAGE    = 2;
    public static final byte TXT_SETTING      = 3;
    public static final byte TXT_HELP         = 4;
    public static final byte TXT_ABOUT        = 5;
    public static final byte TXT_QUIT         = 6;
    public static final byte TXT_RED          = 7;
    public static final byte TXT_GREEN        = 8;
    public static final byte TXT_BLUE         = 9;
    public static final byte TXT_BRIGHTNESS   = 10;
    public static final byte TXT_CONTRAST     = 11;
    public static final byte TXT_STRENGTH     = 12;
    public static final byte TXT_OVERVIEW_TITLE = 13;
    public static final byte TXT_EDITING_TITLE = 14;
    public static final byte TXT_WARPING_TITLE  =  15;
    public static final byte TXT_ADDING_TEXT_TITLE = 16;
    public static final byte TXT_IMAGE_TUNING_TITLE = 17;
    public static final byte TXT_HELP1       = 18;
    public static final byte TXT_HELP2       = 19;
    public static final byte TXT_HELP3       = 20;
    public static final byte TXT_HELP4       = 21;
    public static final byte TXT_HELP5       = 22;
    public static final byte TXT_HELP6       = 23;
    public static final byte TXT_WAIT        = 24;
    public static final byte TXT_SAVE_EXIT   = 25;
    public static final byte TXT_ENTER_TEXT  = 26;
    public static final byte TXT_BMP_NAME    = 27;
    public static final byte TXT_SELECT      = 28;
    public static final byte TXT_CANCEL      = 29;
    public static final byte TXT_EDIT        = 30;
    public static final byte TXT_BACK        = 31;
    public static final byte TXT_OK          = 32;
    public static final byte TXT_OPEN        = 33;
    public static final byte TXT_YES         = 34;
    public static final byte TXT_NO          = 35;
    public static final byte TXT_SIZE        = 36;
    public static final byte TXT_DIMENSION   = 37;
    public static final byte TXT_PROPORTION  = 38;
    public static final byte TXT_ALERT       = 39;
    public static final byte TXT_FILE_EXISTS = 40;
    public static final byte TXT_FAILED      = 41;
    public static final byte TXT_LOAD_ERROR  = 42;
    public static final byte TXT_COPY        = 43;
    public static final byte TXT_CUT         = 44;
    public static final byte TXT_DELETE      = 45;
    public static final byte TXT_TUNE        = 46;
    public static final byte TXT_PASTE       = 47;
    public static final byte TXT_UNDO        = 48;
    public static final byte TXT_WARP        = 49;
    public static final byte TXT_IMPORT_IMAGE = 50;
    public static final byte TXT_ADD_TEXT    = 51;
    public static final byte TXT_SAVE        = 52;
    public static final byte TXT_WORKSPACE   = 53;
    public static final byte TXT_FLIP_HORIZ  = 54;
    public static final byte TXT_FLIP_VERT   = 55;
    public static final byte TXT_SCALE       = 56;
    public static final byte TXT_COLOR       = 57;
    public static final byte TXT_ROTATE      = 58;
    public static final byte TXT_AUDIO       = 59;
    public static final byte TXT_CHANGE      = 60;
    public static final byte TXT_OPTIONS     = 61;
    public static final byte TXT_EXIT        = 62;
    public static final byte TXT_UNKNOWN_FORMAT = 63;
    public static final byte TXT_CLOSE        = 64;
    public static final byte TXT_FILESAVE_WARNING = 65;
    public static final byte TXT_MMSWARNINGHEADER = 66;
    public static final byte TXT_INVALID_NAME = 67;
    public static final byte TXT_LIGHT = 68;

    /**
     * Must equal the count of TXT_ constants (0 to 68 gives 69) and the number of strings in every
     * language file; a shorter file makes readUTF throw at end of stream.
     */
    private byte textCount = 69; //Number of texts in a language file.

    /**
     * Static and shared, so every new Language replaces the array for all callers; it is null
     * until the first constructor runs.
     */
    public static String [] text = null;

    private char separator = '|';

    public Language ( ) {
        text = new String[textCount];
    }

    public void loadTexts( int progressScale ) throws Exception {
        try {
            // A missing locale property falls back to "en", so the resource name is never built
            // from null.
            String loc = System.getProperty("microedition.locale");
            if (loc == null) loc = "en";

            DataInputStream din = null;

            try {
                din = Connector.openDataInputStream( "resource://lang/" + loc + ".lan" );
            }
            catch (Exception e) {
                din = Connector.openDataInputStream( "resource://lang/en.lan" );
            }

            try {
                for ( int i = 0; i < textCount; i++) {
                    // Multiplying before dividing keeps precision: with progressScale 100 and i
                    // 34, 3400/69 gives 49.
                    ImagineerCanvas.processPercent = (byte)(i * progressScale/textCount);
                    // Each entry is a two-byte length followed by modified UTF-8, stored in the
                    // same order as the TXT_ constants.
                    text[i] =  din.readUTF();
                }
            }
            finally {
                // Closing in finally releases the stream even when a read fails partway through.
                din.close();
            }
        }
        catch (Exception e) {
            // The exception is rethrown unchanged, so callers see the original open or read
            // failure.
            throw e;
        }
    }


    /**
     * Returns true at the first character in the Hebrew or Arabic blocks (0x0590 to 0x06FF); an
     * empty string gives false.
     */
    public static boolean isRightAligned(String s) {
        for ( int i = 0; i < s.length(); i++) {
            if ( s.charAt(i) >= 0x0590 && s.charAt(i) <= 0x06ff) {
                return true;
            }
        }
        return false;
    }

    /**
     * The index should be a TXT_ constant; before the constructor runs text is null, so the lookup
     * throws, and before loadTexts finishes entries may still be null.
     */
    public static String getString( byte index ) {
        return text[index];
    }
}
