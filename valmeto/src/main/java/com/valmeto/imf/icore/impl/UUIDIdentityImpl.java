/*
 * Holds a 128-bit UUID as two longs: loBytes holds bytes 0-7 and hiBytes holds bytes 8-15, each
 * with its first byte in the most significant position. The byte-array constructor and toArray
 * convert between the 16-byte form and the two longs. equals and hashCode use only the longs. The
 * index and mask constants give the positions of the version and variant bits in the byte array.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;

import java.io.Serializable;

/*
 * A 128 bit UUID identity held as two longs.
 */
class UUIDIdentityImpl implements IIdentity, Serializable
{
	private static final long serialVersionUID = 1L;

	public static final int WORD_ADDRESS_SIZE_IN_BITS	= 3;
	public static final int WORDS_PER_UUID			= 8;
	public static final int WORD_SIZE_IN_BITS		= 8;
	public static final int UUID_SIZE_IN_BYTES			= 16;
	

	public static final int BYTE_SHIFT_1				= 8;
	public static final int BYTE_SHIFT_2				= 16;
	public static final int BYTE_SHIFT_3				= 24;
	public static final int BYTE_SHIFT_4				= 32;
	public static final int BYTE_SHIFT_5				= 40;
	public static final int BYTE_SHIFT_6				= 48;
	public static final int BYTE_SHIFT_7				= 56;
		  
	public static final byte FIRST_LOW_BYTE			= 0;
	public static final byte FIRST_HIGH_BYTE			= WORDS_PER_UUID;
	public static final byte CLOCK_LO_BYTE_INDEX		= 0;
	public static final byte CLOCK_MID_BYTE_INDEX		= 4;
	public static final byte CLOCK_HI_BYTE_INDEX		= 6;
	public static final byte CLOCK_SEQUENCE_BYTE_INDEX 	= 8;
	public static final byte NODE_BYTE_INDEX			= 10;
	
	/**
	 * Byte 6 carries the version in its high nibble: masking with 0x0F clears it, and ORing a
	 * TYPE_BYTE value such as 0x10 sets version 1.
	 */
	public static final byte  TYPE_BYTE_INDEX		    = 6;
	public static final byte  TYPE_BYTE_MASK			= 0x0F;
	public static final byte  TYPE_BYTE_NULL 			= 0x00;
	public static final byte  TYPE_BYTE_TIME_BASED 	    = 0x10;
	public static final byte  TYPE_BYTE_DCE 		    = 0x20;
	public static final byte  TYPE_BYTE_NAME_BASED 	    = 0x30;
	public static final byte  TYPE_BYTE_RANDOM_BASED 	= 0x40;

	/**
	 * Byte 8 carries the variant in its top two bits: the 0x3F mask clears them and 0x80 sets them
	 * to binary 10.
	 */
	public static final byte  VARIATION_BYTE_INDEX	    = 8;
	public static final byte  VARIATION_BYTE_MASK	    = 0x3F;
	public static final byte  VARIATION_BYTE_IETF 	    = (byte)0x80;


    private long loBytes = 0;
    private long hiBytes = 0;


    /**
     * Reads exactly bytes[0..15]. A shorter array throws ArrayIndexOutOfBoundsException, and extra
     * bytes are ignored. The & 0xFF stops sign extension, so byte 0x80 adds 128 instead of setting
     * every high bit of the word.
     */
    public UUIDIdentityImpl(byte[] bytes)
    {
        long word = 0L;
        //Pack the first eight bytes into the low word.
        word |= (int)(bytes[0] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[1] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[2] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[3] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[4] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[5] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[6] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[7] & 0xFF);
                
        this.loBytes = word;

        word = 0L;
        //Pack the last eight bytes into the high word.
        word |= (int)(bytes[8] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[9] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[10] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[11] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[12] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[13] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[14] & 0xFF);
        word <<= BYTE_SHIFT_1;
        word |= (int)(bytes[15] & 0xFF);
        this.hiBytes = word;
    }


    /**
     * Takes the words as stored, so lowBytes must carry byte 0 in its top eight bits.
     */
    public UUIDIdentityImpl(long lowBytes, long hiBytes)
    {
        this.loBytes = lowBytes;
        this.hiBytes = hiBytes;
    }


    /**
     * Allocates a new 16-byte array on each call.
     */
    byte[] toArray()
    {
        byte[] retVal = new byte[getByteArrayLength()];
        return toArray(retVal);
    }

    /**
     * Writes into the caller's array and returns that same array, which must hold at least 16
     * bytes. Each word is written from its lowest byte backwards, the reverse of the constructor,
     * so new UUIDIdentityImpl(x.toArray()) equals x.
     */
    byte[] toArray(byte[] in)
    {
        byte[] retVal = in;

        long word = loBytes;
        retVal[7] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[6] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[5] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[4] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[3] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[2] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[1] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[0] = (byte)word;
    
        word = hiBytes;
        retVal[15] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[14] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[13] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[12] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[11] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[10] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[9] = (byte)word;
        word >>= BYTE_SHIFT_1;
        retVal[8] = (byte)word;
        
        return retVal;
    }
    
    /**
     * Equals UUID_SIZE_IN_BYTES; toArray() and the identifier factory size their arrays from it.
     */
    static int getByteArrayLength()
    {
        return 16;
    }


	@Override
	public IMFRuntime.IdentityExternalizer getIdentityExternalizer() 
	{
		return UUIDExternalizerImpl.getInstance();
	}
	
	@Override
	public boolean equals(Object _ident)
	{
		if( !(_ident instanceof UUIDIdentityImpl) )
		{
			return false;
		}
		
		UUIDIdentityImpl ident = (UUIDIdentityImpl)_ident;
				
		if( (this.loBytes == ident.loBytes) &&
			(this.hiBytes == ident.hiBytes) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode() 
	{
		// XORs the four 32-bit halves of the two longs, with >>> bringing each high half down.
		// Equal identities hash alike because equals compares the same two longs.
		return (int)this.loBytes ^ 
			   (int)(this.loBytes >>> 32) ^
			   (int)this.hiBytes ^ 
			   (int)(this.hiBytes >>> 32);
	}
 }
