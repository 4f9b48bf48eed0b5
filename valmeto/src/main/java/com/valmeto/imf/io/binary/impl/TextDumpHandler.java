/*
 * Accumulates a readable trace of binary serialization in one shared StringBuilder, where each
 * append method adds a bracketed token in call order for a marker, handle, length, date, byte run
 * or primitive value. writeTextDump copies the collected text to a new temp file and to standard
 * output, then empties the builder; clear does only the emptying. A system property read once at
 * construction sets the enabled flag, which no append method checks. blockLog and unblockLog
 * toggle a flag that only appendOtherPrimitives obeys.
 */
package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * This class is used for logging and dumping text logs for debugging purposes.
 */
public final class TextDumpHandler
{
    /**
     * Single buffer shared by every append method and by writeTextDump and clear; getTextDump
     * hands out this same object, not a copy, so later appends or clears show through a reference
     * obtained earlier.
     */
    private StringBuilder stringBuilder = null;
    /**
     * Set by blockLog and reset by unblockLog; only appendOtherPrimitives reads it, so markers,
     * handles, lengths, dates and byte runs are still recorded while it is true.
     */
    private boolean       isDumpingBlocked = false;
    
/**
 * Fixed after the constructor; no append method consults it, so it only informs callers of
 * isTextDumpingEnabled.
 */
boolean textDumpingEnabled = false;
    
    public TextDumpHandler () {
        super();
        this.stringBuilder = new StringBuilder();
        
        // Read once here, so changing the property later has no effect on this instance;
        // equalsIgnoreCase lets TRUE or True enable it, while an absent property or any other
        // value leaves it false.
        String textLogging = System.getProperty("imf.binarySerialization.enableTextLogging");
        if (null !=textLogging &&  "true".equalsIgnoreCase(textLogging)) {
        	textDumpingEnabled = true;
        }
    }
    
    /**
     * API to get the textDump
     *
     * @return StringBuilder
     */
    public StringBuilder getTextDump() {
        return this.stringBuilder;
    }
    
    /**
     * Returns the serialization text dump enabled flag
     * @return true if the flag is enabled
     */
	public boolean isTextDumpingEnabled() {
		return textDumpingEnabled;
	}
	
    /**
     * Method to append the Strings & byteArrays
     *
     * If the byte array represents a unicode text, the conversion
     * to text might not give correct results.
     *
     * @param length: int
     * @param bytes: byte[]
     * @return void
     */
    public void appendBytes(int length, byte[] bytes) {
        // The length is only printed and does not limit decoding: the whole array is decoded with
        // the platform default charset, so appendBytes(3, "abc".getBytes()) yields [3 | abc] and a
        // mismatched length is shown as is.
        String logString = "[" + length + " | " + new String (bytes) + "]";
        this.stringBuilder.append(logString);
    }
    
    /**
     * Method to append the length info
     *
     * @param lengthByte: int
     * @param length: int
     * @return void
     */
    public void appendLengthInfo(int lengthByte, int length)
    {
        // Example: appendLengthInfo(1, 42) appends [1 | 42]; neither value is checked.
        String logString = "[" + lengthByte + " | " + length + "]";
        this.stringBuilder.append(logString);
    }
    
    /**
     * Method to append the date info
     *
     * @param length: int
     * @param dateString: String
     * @return void
     */
    public void appendDate (int length, String dateString)
    {
        String logString = "[" + length + " | " + dateString + "]";
        this.stringBuilder.append(logString);
    }
    
    /**
     * Method to append the other primitive types
     *
     * @param primitiveValue: Object
     * @return void
     */
    
    public void appendOtherPrimitives (Object primitiveValue)
    {
        // The only append method that honors blockLog; while blocked the value is dropped, not
        // queued.
        if (true == this.isDumpingBlocked) {
            return;
        }
        // Concatenation calls toString on the value, and a null value becomes [null] instead of
        // failing.
        String logString = "[" + primitiveValue + "]";
        this.stringBuilder.append(logString);
    }
    
    /**
     * Method to append the class handle
     *
     * @param handle: int
     * @return void
     */
    
    public void appendClassHandle (int handle)
    {
        // Example: appendClassHandle(5) appends [classHandle:5]; appendObjectHandle differs only
        // in its label.
        String logString = "[classHandle:" + handle + "]";
        this.stringBuilder.append(logString);
    }
    
    /**
     * Method to append the object handle
     *
     * @param handle: int
     * @return void
     */
    public void appendObjectHandle (int handle)
    {
        String logString = "[objectHandle:" + handle + "]";
        this.stringBuilder.append(logString);
    }
    
    /**
     * Method to append the markers and tags
     *
     * @param marker: byte
     * @return void
     */
    public void appendMarker (byte marker)
    {
        String logString = "";
        
        // Each case appends the tag name with its code, so marker 13 gives <TC_STRING:13>; with no
        // default branch, a byte outside 1 to 33, negatives included, appends nothing.
        switch (marker) {
            case 1 :
                logString = "<TC_SERIALIZATION_START:1>";
                this.stringBuilder.append(logString);
                break;
            case 2 :
                logString = "<TC_CLASSDESC_REFERENCE:2>";
                this.stringBuilder.append(logString);
                break;
            case 3 :
                logString = "<TC_OBJECT:3>";
                this.stringBuilder.append(logString);
                break;
            case 4 :
                logString = "<TC_CLASSDESC:4>";
                this.stringBuilder.append(logString);
                break;
            case 5 :
                logString = "<TC_BYTE:5>";
                this.stringBuilder.append(logString);
                break;
            case 6 :
                logString = "<TC_BOOLEAN:6>";
                this.stringBuilder.append(logString);
                break;
            case 7 :
                logString = "<TC_SHORT:7>";
                this.stringBuilder.append(logString);
                break;
            case 8 :
                logString = "<TC_INTEGER:8>";
                this.stringBuilder.append(logString);
                break;
            case 9 :
                logString = "<TC_LONG:9>";
                this.stringBuilder.append(logString);
                break;
            case 10 :
                logString = "<TC_FLOAT:10>";
                this.stringBuilder.append(logString);
                break;
            case 11 :
                logString = "<TC_DOUBLE:11>";
                this.stringBuilder.append(logString);
                break;
            case 12 :
                logString = "<TC_CHAR:12>";
                this.stringBuilder.append(logString);
                break;
            case 13 :
                logString = "<TC_STRING:13>";
                this.stringBuilder.append(logString);
                break;
            case 14 :
                logString = "<TC_BLOB:14>";
                this.stringBuilder.append(logString);
                break;
            case 15 :
                logString = "<TC_DATE:15>";
                this.stringBuilder.append(logString);
                break;
            case 16 :
                logString = "<TC_NULL:16>";
                this.stringBuilder.append(logString);
                break;
            case 17 :
                logString = "<TC_OBJ_REFERENCE:17>";
                this.stringBuilder.append(logString);
                break;
            case 18 :
                logString = "<TC_NOT_SPECIFIED:18>";
                this.stringBuilder.append(logString);
                break;
            case 19 :
                logString = "<TC_UDC:19>";
                this.stringBuilder.append(logString);
                break;
            case 20 :
                logString = "<TC_ENUM:20>";
                this.stringBuilder.append(logString);
                break;
            case 21 :
                logString = "<TC_PROXY:21>";
                this.stringBuilder.append(logString);
                break;
            case 22 :
                logString = "<TC_PROXY_LOCATOR:22>";
                this.stringBuilder.append(logString);
                break;
            case 23 :
                logString = "<TC_SEEDED:23>";
                this.stringBuilder.append(logString);
                break;
            case 24 :
                logString = "<TC_PRIM_COLLECTION:24>";
                this.stringBuilder.append(logString);
                break;
            case 25 :
                logString = "<TC_ENUM_COLLECTION:25>";
                this.stringBuilder.append(logString);
                break;
            case 26 :
                logString = "<TC_UDC_COLLECTION:26>";
                this.stringBuilder.append(logString);
                break;
            case 27 :
            	logString = "<TC_NEED_NOT_SERIALIZE:27>";
            	this.stringBuilder.append(logString);
            	break;
            case 28 :
            	logString = "<TC_LIST_OF_OBJECTS:28>";
            	this.stringBuilder.append(logString);
            	break;
            case 29 :
            	logString = "<TC_IDENTITY:29>";
            	this.stringBuilder.append(logString);
            	break;
            case 30 :
            	logString = "<TC_ANNOTATIONS:30>";
            	this.stringBuilder.append(logString);
            	break;
            case 31 :
            	logString = "<TC_GENERIC_ANNOTATIONS:31>";
            	this.stringBuilder.append(logString);
            	break;
            case 32 :
            	logString = "<TC_NAMESPACE:32>";
            	this.stringBuilder.append(logString);
            	break;
            case 33 :
            	logString = "<TC_ANNOTATIONS_SKIPPED:33>";
            	this.stringBuilder.append(logString);
            	break;
        }
    }
    /**
     * This method writes the textDump into a newly created temporary file
     * and clears the collected text afterwards
     *
     * @return void
     * @throws IOException
     */
    public void writeTextDump() throws IOException {
        FileOutputStream fileOutStream = null;
        try {
            // Each call creates a new uniquely named file with prefix binarySerialTextDump and
            // suffix .tmp in the given directory; if it cannot be created, createTempFile throws
            // java.io.IOException, handled by the second catch.
            File tempFile = File.createTempFile("binarySerialTextDump", ".tmp", new File(".\\temp"));
            fileOutStream = new FileOutputStream(tempFile);
            fileOutStream.write("#############################################################".getBytes());
            fileOutStream.write("This dump file has been generated by IMF Binary Serialization".getBytes());
            fileOutStream.write("and is meant for internal purposes.".getBytes());
            fileOutStream.write("#############################################################".getBytes());
            fileOutStream.write(this.stringBuilder.toString().getBytes());
            // The same text also goes to standard output, so the dump appears on the console as
            // well as in the file.
            System.out.println(this.stringBuilder.toString());
            fileOutStream.close();
        } 
        catch (FileNotFoundException e) {
            // FileNotFoundException, thrown by the FileOutputStream constructor when the file
            // cannot be opened, must be caught before the java.io.IOException it extends, or this
            // clause would be unreachable and rejected by the compiler.
            throw new IOException(IoMsg.BINARY_SERIALIZATION_COULD_NOT_CREATE_DUMP_FILE_EXCEPTION_message, e.getMessage());
        }
        catch (java.io.IOException e) {
            // The qualified name is needed because the imported IOException is the project's own
            // type; both clauses rethrow as that type, passing on only the cause's message.
            throw new IOException(IoMsg.BINARY_SERIALIZATION_IOEXCEPTION_WHILE_WRITING_DUMP_EXCEPTION_message, e.getMessage());
        }
        // Reached only after a successful write; if either catch rethrows, the collected text
        // stays in the builder.
        clear();
    }
    
    /**
     * Method to block text dumping
     *
     * @return void
     */
    public void blockLog() {
        // There is no nesting count, so a single unblockLog undoes any number of blockLog calls.
        this.isDumpingBlocked = true;
    }
    
    /**
     * Method to unblock text dumping
     *
     * @return void
     */
    public void unblockLog() {
        this.isDumpingBlocked = false;
    }
    
    /**
     * Method to clear the stringbuilder contents
     *
     * @return void
     */
    public void clear(){
        // Empties the buffer in place instead of replacing it, so references from getTextDump see
        // an empty dump afterward.
        this.stringBuilder.delete(0, this.stringBuilder.length());
    }
}
