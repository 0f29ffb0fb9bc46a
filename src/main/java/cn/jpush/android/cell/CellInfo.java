/*
 * Holds one CDMA cell reading (cell id, mcc, system and network ids, radio type and position) and
 * renders it through a fixed format string. toString fills that format and toJsonArray parses the
 * result back as a JSON object, so the format's output must be a JSON object for toJsonArray to
 * succeed.
 */
package cn.jpush.android.cell;

import cn.jpush.android.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CellInfo {

    /**
     * Seven placeholders, filled in the order cellId, mcc, nid, sid, radioType, latitude,
     * longitude.
     */
    private static final String format;
    private int cellId;
    private String radioType;
    private int mcc;
    private int sid;
    private int nid;
    /**
     * No setter exists for the position fields, so they stay 0.0 in every output.
     */
    private double latitude;
    private double longitude;

    public final int getCellId() {
        return cellId;
    }

    public final void setCellId(int cellId) {
        this.cellId = cellId;
    }

    public final void setRadioType(String radioType) {
        this.radioType = radioType;
    }

    /**
     * Returns a one-element array wrapping the parsed object, or null when the text is not a JSON
     * object.
     */
    public final JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        try {
            // An empty string from a failed toString makes this throw, which leads to the null
            // return.
            JSONObject object = new JSONObject(toString());
            return array.put(object);
        } catch (JSONException e) {
            CellInfo.class.getSimpleName();
            e.getMessage();
            Logger.logWarn();
        }
        return null;
    }

    public final void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public final void setSid(int sid) {
        this.sid = sid;
    }

    public final void setNid(int nid) {
        this.nid = nid;
    }

    @Override
    public String toString() {
        try {
            // Any formatting failure is swallowed and reported as an empty string.
            return String.format(format, cellId, mcc, nid, sid, radioType, latitude, longitude);
        } catch (Exception exception) {
        }
        return "";
    }

    // Decodes the obfuscated format string.
    static {
        char[] stringchar = "".toCharArray();
        if (stringchar.length <= 1 || stringchar.length > 0) {

            char[] array1 = stringchar;
            char[] array2 = stringchar;
            int length = stringchar.length;
            int count = 0;
            while (true) {
                char letter = array2[count];
                // Each character is XORed with key(index), with the key cycling every five
                // positions.
                stringchar[count] = (char) (letter ^ key(count));
                count++;
                if (length == 0) {
                    array2 = array1;
                    count = length;
                }
                if (length <= count) {
                    break;
                }
                array1 = array2;
                array2 = array1;
            }
        }
        // Interned once when the class loads and shared by every instance.
        format = (new String(stringchar)).intern();
    }

    /**
     * Gives the XOR value for a character position, repeating with period five.
     */
    private static int key(int letter) {
        switch (letter % 5) {
            case 0:
                return 5;
            case 1:
                return 9;
            case 2:
                return 126;
            case 3:
                return 74;
            default:
                return 1;
        }
    }
}
