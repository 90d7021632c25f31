/*
 * Static helpers for a servlet application: alert scripts written into responses, URL and Base64
 * decoding and encoding, a second Base64-style decoder that rebuilds KSC5601 text, time-based
 * unique keys, fetching a URL body, a 16-bit CRC, accent-insensitive SQL LIKE fragments and client
 * IP lookup. The string wrappers delegate to encode and decode, which share the base64Map and
 * codes tables. Both makeUnikey overloads share lastUnikeyTime under the Object.class lock, which
 * getURLContent and getResponse also take. getURLContent passes its input stream to getResponse,
 * which reads and closes it. The like methods all use the orginChar and converChar pair as
 * TRANSLATE arguments.
 */
package com.mn.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class CommonUtil {

    /**
     * Sixty-five symbols: indexes 0 to 63 are the Base64 alphabet and index 64 is the '=' pad that
     * encode writes for missing bytes.
     */
    static char[] base64Map = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    /**
     * The fifteen characters here line up position by position with converChar. The like methods
     * pass converChar as TRANSLATE's source set and this string as its target set, so each listed
     * plain letter becomes its accented form.
     */
    private static String orginChar = "áéíóúñü¿ÁÉÍÓÚÑÜ";

    private static String converChar = "aeiounu?AEIOUNU";

    /**
	 * 오류 및 확인메세지
	 * 
	 * @param res
	 * @param msg
	 * @throws Exception
	 */
    public static void promptAlertMessage(HttpServletResponse res, String msg)
                                   throws Exception {

        // Clears any buffered body and headers so that only the script reaches the client. The
        // servlet API throws IllegalStateException here if the response is already committed.
        res.reset();
        res.setContentType("text/html;charset=utf-8");

        PrintWriter out = res.getWriter();
        out.println("<script language='javascript'>");
        // The message sits inside a single-quoted JavaScript literal, and the escaping keeps
        // quotes and tags from ending it. A null message is concatenated as the text null.
        out.println("alert('" + escapeScriptString(msg) + "');");
        out.println("</script>");
    }

    /**
     * 메세지를 alert 스크립트로 출력한다.
     * 
     * @param out
     * @param msg
     */

    public static void msgBox(PrintWriter out, String msg) {
        // The double quote is swapped for a single quote before escaping, so it appears as ' in
        // the alert. A null msg throws inside the try, and that exception is swallowed along with
        // any write failure.
        try {
            out.println("<script> alert(\"" + escapeScriptString(msg.replace('"', '\'')) + "\");</script>");
        } catch (Exception e) {
        }
    }

    /**
     * Same output as the PrintWriter overload. The try is also needed because JspWriter.println
     * declares IOException, which is swallowed.
     */
    public static void msgBox(JspWriter out, String msg) {

        try {
            out.println("<script> alert(\"" + escapeScriptString(msg.replace('"', '\'')) + "\");</script>");
        } catch (Exception e) {
        }
    }

    private static String escapeScriptString(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c == '/'
                    || c < 0x20 || c == 0x7f || c == 0x2028 || c == 0x2029
                    || c == '\\') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * URL 인코딩된 문자열을 디코딩한다. '+'는 공백으로, '%xx'는 해당 문자로 변환한다.
     * 
     * @param s 문자열
     * @return 변환된 문자열
     */
    public static String urldecode(String s) {
        // A null s throws NullPointerException. The result is built as bytes, then turned back
        // into a String with the platform default charset.
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());

        for (int i = 0; i < s.length(); ++i) {
            int c = s.charAt(i);

            if (c == '+') {
                out.write(' ');
            } else if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                // Runs only when two hex digits follow '%'; a lone or malformed '%' falls through
                // and is written as-is. Example: "a%41+b" gives "aA b". i is advanced twice so the
                // loop skips both digits.
                c = Character.digit(s.charAt(++i), 16);
                int c1 = Character.digit(s.charAt(++i), 16);
                out.write(c * 16 + c1);
            } else {
                // ByteArrayOutputStream.write keeps only the low eight bits, so each remaining
                // char becomes a single byte.
                out.write(c);
            }
        }

        return out.toString();
    }

    /**
     * A null data throws NullPointerException when its length is read.
     */
    public static char[] encode(byte[] data) {
        return encode(data, 0, data.length);
    }

    public static char[] encode(byte[] data, int offset, int length) {
        // Four output characters for each started group of three bytes. Example: length 4 gives
        // (6/3)*4 = 8 characters.
        char[] out = new char[(((length + 2) / 3) * 4)];
        for (int i = 0, index = 0; i < length; i += 3, index += 4) {
            boolean quad = false;
            boolean trip = false;
            // The next lines pack up to three bytes into the low 24 bits of val. trip records that
            // a second byte exists and quad that a third exists.
            int val = (0xFF & data[offset + i]);
            val <<= 8;
            if ((i + 1) < length) {
                val |= (0xFF & data[offset + i + 1]);
                trip = true;
            }
            val <<= 8;
            if ((i + 2) < length) {
                val |= (0xFF & data[offset + i + 2]);
                quad = true;
            }
            // Sextets are written from last to first while val is shifted right. Index 64 gives
            // '=' for a missing byte. Example: the single byte 0x4D ('M') yields "TQ==".
            out[index + 3] = base64Map[(quad ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 2] = base64Map[(trip ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 1] = base64Map[val & 0x3F];
            val >>= 6;
            out[index + 0] = base64Map[val & 0x3F];
        }
        return out;
    }

    public static byte[] decode(char[] chars) {
        return decode(chars, 0, chars.length);
    }

    public static byte[] decode(char[] chars, int offset, int length) {
        // k counts only alphabet characters, so '=' padding, whitespace and chars above 255 are
        // all left out of the output size.
        int k = length;
        // characters outside the base64 alphabet are not counted
        for (int l = 0; l < length; ++l) {
            if (chars[offset + l] > 255 || (codes[chars[offset + l]] < 0)) {
                --k;
            }
        }
        // Each full group of four gives three bytes; a remainder of three gives two bytes, two
        // gives one, and one gives none. Example: "TQ==" has k = 2, so resultLength = 1.
        int resultLength = (k / 4) * 3;
        if (k % 4 == 3) {
            resultLength += 2;
        }
        if (k % 4 == 2) {
            ++resultLength;
        }
        byte[] result = new byte[resultLength];
        int bitCount = 0; // tracks how many bits have been read
        int acc = 0; // keeps track of bits not yet converted
        int outIndex = 0; // index into output array
        for (int idx = 0; idx < length; ++idx) {
            // Chars above 255 would overflow the codes table, so they are mapped to -1 and skipped
            // like any other invalid character.
            byte code = (byte) (chars[offset + idx] > 255 ? -1 : codes[chars[offset + idx]]);
            if (code >= 0) {
                // shift string left 6 bits
                acc = (acc << 6);
                bitCount += 6;
                acc |= code;
                // A byte is emitted once eight bits are pending; the leftover bits stay in the low
                // end of acc. Bits shifted past the top of the int are never read. Example: T (19)
                // then Q (16) gives acc 1232 and bitCount 4, and 1232 >> 4 = 77, which is 'M'.
                if (bitCount >= 8) {
                    bitCount -= 8;
                    result[outIndex++] = (byte) ((acc >> bitCount) & 0xFF);
                }
            }
        }
        return result;
    }

    /**
     * String을 인자로 받아 String을 반환합니다.
     * 
     * @param String
     *        원문
     * @return String 인코딩
     */
    public static String getEncodedString(String s) {
        // An empty string is returned unchanged, and a null one throws NullPointerException.
        if (s.length() < 1) {
            return s;
        }
        // getBytes and new String in these wrappers both use the platform default charset, so
        // encoder and decoder must run with the same one.
        byte[] data = s.getBytes();
        char[] out = encode(data);
        return new String(out);
    }

    /**
     * String 을 인자로 받아 String을 반환합니다.
     * 
     * @param String
     *        인코딩
     * @return String 디코딩
     */
    public static String getDecodedString(String s) {
        if (s.length() < 1) {
            return s;
        }
        char[] chars = s.toCharArray();
        // Invalid characters are skipped by decode rather than rejected, so malformed input yields
        // shorter output instead of an error.
        byte[] data = decode(chars);
        return new String(data);
    }

    /**
     * StringBuffer를 인자로 받아 StringBuffer을 반환합니다.
     * 
     * @param StringBuffer
     *        원문
     * @return StringBuffer 인코딩
     */
    public static StringBuffer getEncodedString(StringBuffer buffer) {
        if (buffer.length() < 1) {
            return buffer;
        }
        // Same conversion as the String overload. The result is a new buffer, except that an empty
        // input returns the very same buffer object.
        byte[] data = buffer.toString().getBytes();
        char[] out = encode(data);
        String s = new String(out);
        return new StringBuffer(s);
    }

    /**
     * StringBuffer를 인자로 받아 StringBuffer을 반환합니다.
     * 
     * @param StringBuffer
     *        인코딩
     * @return StringBuffer 디코딩
     */
    public static StringBuffer getDecodedString(StringBuffer buffer) {
        if (buffer.length() < 1) {
            return buffer;
        }
        char[] chars = buffer.toString().toCharArray();
        byte[] data = decode(chars);
        String s = new String(data);
        return new StringBuffer(s);
    }

    /**
     * Reverse lookup for decode, indexed by character code. Entries default to -1 to mark
     * characters outside the alphabet, including '='.
     */
    private static byte[] codes = new byte[256];
    static {
        for (int i = 0; i < 256; ++i)
            codes[i] = -1;
        for (int i = 'A'; i <= 'Z'; ++i)
            codes[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; ++i)
            codes[i] = (byte) (26 + i - 'a');
        for (int i = '0'; i <= '9'; ++i)
            codes[i] = (byte) (52 + i - '0');
        codes['+'] = 62;
        codes['/'] = 63;
    }

    /** 마지막 유일키의 시각: 같은 밀리초에는 다음 밀리초까지 기다린다. */
    private static String lastUnikeyTime = "";

    /**
     * 유일키생성 S + yyyyMMddHHmmssSSSS + A
     * 
     * @return String
     */
    public static String makeUnikey() {
        // Class-wide lock on Object.class, shared with the other overload and with getURLContent
        // and getResponse. Any other code that locks Object.class waits here too.
        synchronized (Object.class) {

            String unikey = null;
            String today = null;
            try {
                do {
                    // Spins until DateUtil returns a string different from the last key's time
                    // text. Keys from both overloads therefore never repeat that text within this
                    // JVM.
                    today = DateUtil.getFormatString("yyyyMMddHHmmssSSSS");
                } while (today.equals(lastUnikeyTime));
                lastUnikeyTime = today;
                unikey = "S" + today + "A";
            } catch (Exception e) {
                e.printStackTrace();
            }

            return unikey;
        }
    }

    /**
     * 유일키생성 preFix + yyyyMMddHHmmssSSSS + subFix
     * 
     * @return String
     */
    public static String makeUnikey(String preFix, String subFix) {
        // Same loop and shared lastUnikeyTime as the no-argument overload, with caller-chosen
        // prefix and suffix. Any exception is printed and null is returned.
        synchronized (Object.class) {

            String unikey = null;
            String today = null;
            try {
                do {
                    today = DateUtil.getFormatString("yyyyMMddHHmmssSSSS");
                } while (today.equals(lastUnikeyTime));
                lastUnikeyTime = today;
                unikey = preFix + today + subFix;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return unikey;
        }
    }

    /**
     * URL을 호출해서 결과를 받아오는 메서드
     * 
     * @param reqURL
     *        호출하고자 하는 URL
     * @return String - 호출한 결과를 String하여 전송
     */
    public String getURLContent(String reqURL)
                         throws IOException {

        // Runs under the same Object.class lock as makeUnikey, so concurrent fetches run one at a
        // time. getResponse takes the same lock again, which Java monitors allow.
        synchronized (Object.class) {

            // define vars
            URL url = null;
            HttpURLConnection connection = null;
            InputStream in = null;
            DataOutputStream dos = null;
            String response;

            // get url
            url = new URL(reqURL);

            // open connection
            connection = (HttpURLConnection) url.openConnection();

            // set HttpURLConnection options
            connection.setDoInput(true);
            // With output enabled, HttpURLConnection sends the request as a POST. The body here is
            // empty because the stream is only flushed and closed.
            connection.setDoOutput(true);

            // DataOutputStream
            try {
                dos = new DataOutputStream(connection.getOutputStream());
                dos.flush();

            } catch (IOException ioe) {
                // The original exception is replaced by one with a fixed message and no cause.
                // Failures from getInputStream below propagate unchanged.
                throw new IOException("getURLContent Exception");
            } finally {
                try {
                    if (dos != null) {
                        dos.close();
                    }
                } catch (IOException ioe) {
                }
            }
            // Response Message 얻기
            in = connection.getInputStream();
            // getResponse drains and closes this stream.
            response = getResponse(in);

            return response;
        }

    }

    /**
     * PS 규칙으로 인코딩된 문자열을 디코딩합니다. 음수 바이트는 다음 바이트와 함께 KSC5601 문자로 변환하며,
     * 오류 시 입력값을 그대로 반환합니다.
     * 
     * @param String
     * @return String
     */
    public static String PS_Decode(String input) {
        StringBuffer sb = new StringBuffer();
        String returnStr = "";
        try {
            // Empty input returns "". A null input throws, and the catch below returns the input
            // itself.
            if (input.length() < 1) {
                return returnStr;
            }
            // Three bytes per group of four characters; each '=' found later reduces bytelen by
            // one. A length that is not a multiple of four makes charAt throw, so the input comes
            // back unchanged.
            int bytelen = (input.length() / 4 * 3);
            byte[] arraybyte = new byte[bytelen];
            byte[] hanchar = new byte[2];
            byte tmp1;
            byte tmp2;
            byte tmp3;
            byte tmp4;
            byte chr;
            int j = 0;
            // Each pass turns four 6-bit values into three bytes. The value after '=' is treated
            // as 0.
            for (int i = 0; i < input.length(); i += 4) {
                tmp1 = BchngValue(input.charAt(i));
                tmp2 = BchngValue(input.charAt(i + 1));
                if (input.charAt(i + 2) == '=') {
                    tmp3 = 0;
                    bytelen--;
                }
                else {
                    tmp3 = BchngValue(input.charAt(i + 2));
                }

                if (input.charAt(i + 3) == '=') {
                    tmp4 = 0;
                    bytelen--;
                }
                else {
                    tmp4 = BchngValue(input.charAt(i + 3));
                }

                // The first byte is tmp1's six bits followed by the top two bits of tmp2. The
                // second and third bytes continue the same way. Example: "TQ==" gives 19 << 2 | 1
                // = 77 and bytelen 1, so the result is "M".
                chr = (byte) (tmp1 << 2);
                tmp1 = tmp2;
                tmp1 = (byte) (tmp1 & 0x30);
                tmp1 = (byte) (tmp1 >> 4);
                chr = (byte) (chr | tmp1);
                arraybyte[j] = chr;

                tmp2 = (byte) (tmp2 << 4);
                tmp1 = tmp3;
                tmp1 = (byte) (tmp1 & 0x3C);
                tmp1 = (byte) (tmp1 >> 2);
                chr = tmp1;
                chr = (byte) (tmp2 | chr);
                arraybyte[j + 1] = chr;
                tmp1 = (byte) (tmp3 & 0x03);
                tmp1 = (byte) (tmp1 << 6);
                chr = (byte) (tmp1 | tmp4);
                arraybyte[j + 2] = chr;
                j += 3;
            }

            // Bytes 0 to 127 become one char each. A negative byte is joined with the byte after
            // it into one KSC5601 character, and k skips that partner byte.
            for (int k = 0; k < bytelen; k++) {
                if (arraybyte[k] >= 0 && arraybyte[k] <= 127) {
                    sb.append((char) arraybyte[k]);
                }
                else if (arraybyte[k] >= -128 && arraybyte[k] <= -1) {
                    hanchar[0] = arraybyte[k];
                    hanchar[1] = arraybyte[k + 1];
                    try {
                        sb.append(new String(hanchar, "KSC5601"));
                    }
                    catch (UnsupportedEncodingException ue) {
                    }
                    k++;
                }
            }
            returnStr = sb.toString();
        }
        catch (Exception e) {
            // Any failure, including an index past the end of either array, returns the original
            // input unchanged.
            return input;
        }

        return returnStr;
    }

    /**
     * Maps a character to its 6-bit value. '-' maps to 63 and '+' to 62, and characters outside
     * both alphabets keep their raw byte value. Example: 'a' (97) becomes 26 and '0' (48) becomes
     * 52.
     */
    private static byte BchngValue(char chr) {

        byte temp = (byte) chr;
        if (temp >= 'A' && temp <= 'Z') {
            temp = (byte) (temp - 65);
        }
        else if (temp >= 'a' && temp <= 'z') {
            temp = (byte) (temp - 71);
        }
        else if (temp >= '0' && temp <= '9') {
            temp = (byte) (temp + 4);
        }
        else if (temp == '+') {
            temp = (byte) (temp + 19);
        }
        else if (temp == '-') {
            temp = (byte) (temp + 18);
        }

        return temp;
    }

    /**
     * InputStream의 내용을 읽어 String으로 반환하는 메서드
     * 
     * @param InputStream
     * @return String - 읽은 결과를 String하여 전송
     */
    public String getResponse(InputStream in)
                       throws IOException {

        // Reads until read returns -1, 8192 bytes at a time, and decodes the whole body with the
        // platform default charset.
        synchronized (Object.class) {

            // define vars
            ByteArrayOutputStream baos = null;
            String rlt = "";
            byte[] buff = new byte[8192];
            int ret = 0;

            try {
                baos = new ByteArrayOutputStream();
                while ((ret = in.read(buff)) != -1)
                    baos.write(buff, 0, ret);
                baos.flush();

                rlt = baos.toString();

            } catch (IOException ioe) {
                // The fixed message replaces the original IOException, which is not attached as a
                // cause.
                throw new IOException("getResponse Exception");
            } finally {
                try {
                    if (baos != null) {
                        baos.close();
                    }

                    if (in != null) {
                        // The caller's stream is always closed here, whether reading succeeded or
                        // not.
                        in.close();
                    }

                } catch (IOException ioe) {
                }
            }
            return rlt;
        }

    }

    /**
     * Any exception, including the NullPointerException from a null conn, is swallowed.
     */
    public static void close(Connection conn) {
        try {
            conn.close();
        } catch (Exception e) {
        }
    }

    /*
     * 경로에 ".."가 포함되어 있거나 빈 경로이면 true
     */
    public static boolean dotCheck(String path) {
        // ".." is matched anywhere, so "a..b" is rejected as well as "x/../y". A null path throws
        // NullPointerException.
        if (path.indexOf("..") > -1 || path.equals("")) {
            return true;
        }
        else {
            return false;
        }
    }

    /*
     * CRC(Cyclic Redundancy Check) 계산
     */
    public static int makeCRC(byte[] bytes) {
        // Works byte by byte without a table, starting from 0xFFFF. An empty array returns 0xFFFF.
        int crcLow = 0;
        int crc = 0xFFFF; /* initial value */
        for (int i = 0; i < bytes.length; i++) {
            crcLow = (crc & 0xFF) ^ (bytes[i] & 0xFF);
            crc = (crc >> 8) ^ (crcLow << 8) ^ (crcLow << 3) ^ (crcLow << 12) ^ (crcLow >> 4)
                    ^ (crcLow & 0x0F) ^ ((crcLow & 0x0F) << 7);
            // The shifts can set bits above bit 15, so the register is masked back to 16 bits
            // after each byte.
            crc &= 0xffff;
        }
        return crc;
    }

    /**
     * Continues from a given register value. makeCRC(a) chained through makeCRC(b, …) gives the
     * same result as makeCRC over a followed by b, and makeCRC(x) equals makeCRC(x, 0xFFFF).
     */
    public static int makeCRC(byte[] bytes, int crc) {
        int crcLow = 0;
        for (int i = 0; i < bytes.length; i++) {
            crcLow = (crc & 0xFF) ^ (bytes[i] & 0xFF);
            crc = (crc >> 8) ^ (crcLow << 8) ^ (crcLow << 3) ^ (crcLow << 12) ^ (crcLow >> 4)
                    ^ (crcLow & 0x0F) ^ ((crcLow & 0x0F) << 7);
            crc &= 0xffff;
        }
        return crc;
    }

        /**
         * Both sides pass through the same TRANSLATE and LOWER, so plain and accented forms of the
         * listed letters match. The fragment tests whether the field contains the bound value.
         * fieldNm is inserted as SQL text.
         */
        public static String likeIn(String fieldNm) {

            String retval = "" +
                        "	LOWER(TRANSLATE(" + fieldNm + ",'" + converChar + "','" + orginChar + "')) " + 
                        "	LIKE '%'||LOWER(TRANSLATE(?,'" + converChar + "','" + orginChar + "'))||'%' ";

            return retval;
        }

        /**
         * A null bind value becomes '%', making the pattern '%%%', which matches every row whose
         * field is not null.
         */
        public static String likeNvl(String fieldNm) {

            String retval = "" +
                        "	LOWER(TRANSLATE(" + fieldNm + ",'" + converChar + "','" + orginChar + "')) " + 
                        "	LIKE '%'||LOWER(TRANSLATE(nvl(?,'%'),'" + converChar + "','" + orginChar + "'))||'%' ";

            return retval;
        }

        /**
         * Matches fields that end with the parameter. Single quotes are doubled so the value stays
         * one literal, and a null parameter is inserted as the text null.
         */
        public static String likePre(String fieldNm, String parameter) {

            // escape quotes so the value stays inside the SQL literal
            String escaped = (parameter == null ? null : parameter.replace("'", "''"));
            String retval = "" +
                            "	LOWER(TRANSLATE(" + fieldNm + ",'" + converChar + "','" + orginChar + "')) " + 
                            "	LIKE '%'||LOWER(TRANSLATE('" + escaped + "','" + converChar + "','" + orginChar + "')) ";

            return retval;
        }

        /**
         * Bound-parameter form of the same ends-with match.
         */
        public static String likePre(String fieldNm) {

            String retval = "" +
                        "	LOWER(TRANSLATE(" + fieldNm + ",'" + converChar + "','" + orginChar + "')) " + 
                        "	LIKE '%'||LOWER(TRANSLATE(?,'" + converChar + "','" + orginChar + "')) ";

            return retval;
        }

        /**
         * Matches fields that begin with the parameter, with the same quote doubling as the other
         * inline form.
         */
        public static String likeTail(String fieldNm, String parameter) {

            // escape quotes so the value stays inside the SQL literal
            String escaped = (parameter == null ? null : parameter.replace("'", "''"));
            String retval = "" +
                        "	LOWER(TRANSLATE(" + fieldNm + ",'" + converChar + "','" + orginChar + "')) " + 
                        "	LIKE LOWER(TRANSLATE('" + escaped + "','" + converChar + "','" + orginChar + "'))||'%' ";

            return retval;
        }

        /**
         * Bound-parameter form of the begins-with match.
         */
        public static String likeTail(String fieldNm) {

            String retval = "" +
                        "	LOWER(TRANSLATE(" + fieldNm + ",'" + converChar + "','" + orginChar + "')) " + 
                        "	LIKE LOWER(TRANSLATE(?,'" + converChar + "','" + orginChar + "'))||'%' ";

            return retval;
        }

        /**
         * Proxy headers are checked before the socket address. The header value is returned as
         * received, so x-forwarded-for may hold a comma-separated list.
         */
        public static String getIP(HttpServletRequest req) {

            String IP = null;
            try {
                IP = req.getHeader("x-forwarded-for");
                if (IP == null) {
                    IP = req.getHeader("WL-Proxy-Client-IP");
                }
                if (IP == null) {
                    IP = req.getRemoteAddr();
                }
                // When no source has a value, a fixed message string is returned instead of an
                // address. Any exception is swallowed and the value found so far is returned.
                if (IP == null) IP = "Una consulta de IP no puede ser";

            } catch (Exception e) {
            }
            return IP;
        }

}
