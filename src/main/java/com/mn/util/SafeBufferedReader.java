/*
 * Reads lines one character at a time and ends a line at "\n", "\r" or "\r\n", turning each
 * ideographic space U+3000 into an ordinary space. After a "\r", the lookingForLineFeed flag makes
 * the next read skip one "\n", even across readLine calls, so "\r\n" counts as a single line end.
 * null is returned only at end of stream when no characters were read.
 */
package com.mn.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class SafeBufferedReader extends BufferedReader {
    public SafeBufferedReader(Reader in) {
        this(in, 1024);
    }
    
    public SafeBufferedReader(Reader in, int bufferSize) {
        super(in, bufferSize);
    }
    
    /**
     * Set after a "\r" and cleared by any other character, so only a "\n" that directly follows is
     * swallowed.
     */
    private boolean lookingForLineFeed = false;
    
    @Override
    public String readLine() throws IOException {
        StringBuffer sb = new StringBuffer("");
        
        while (true) {
            int c = read();
            
            if (c == -1) { // The end of the stream has been reached
                // a last line without a terminator is still returned
                return sb.length() == 0 ? null : sb.toString();
            } else if (c == '\n') {
                if (this.lookingForLineFeed) {
                    this.lookingForLineFeed = false;
                    continue;
                } else {
                    return sb.toString();
                }
            } else if (c == '\r') {
                this.lookingForLineFeed = true;
                return sb.toString();
            } else {
			    //ideographic (full-width) space 0x3000 (12288) becomes a plain space
			    if(c == 0x3000)
			    {
			        c = 0x20;
                    this.lookingForLineFeed = false;
                    sb.append((char) c);
			    }else{
                    this.lookingForLineFeed = false;
                    sb.append((char) c);
			    }
            }
        }
    }
}
