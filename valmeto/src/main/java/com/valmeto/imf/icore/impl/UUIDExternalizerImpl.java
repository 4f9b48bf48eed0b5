/*
 * Converts UUIDIdentityImpl values to and from a 22-character base64 string through Base64forUUID.
 * fromString sends a null string, or one of any other length, to oldFromString, which parses the
 * 36-character hex-and-dash form. The two in-place methods do the same base64 work in buffers the
 * caller supplies. A base64 encode or decode that Base64forUUID reports as failed yields null, not
 * an exception.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.utils.Base64forUUID;

/*
 * Externalizes UUID identities in a base64 based representation
 */
public class UUIDExternalizerImpl implements IMFRuntime.IdentityExternalizer										  
{	
	/**
	 * Set on the first getInstance call; that method is synchronized, so concurrent first calls
	 * create a single instance.
	 */
	private static IMFRuntime.IdentityExternalizer I_INSTANCE = null;
	private static final String EXTERNALIZER_ID = "U";
	/**
	 * 22 base64 characters carry 132 bits, the fewest that cover a 128-bit UUID (21 carry only
	 * 126).
	 */
	private static final int ENCODED_UUID_BYTE_ARRAY_LENGTH = 22;

	private static final int UUID_BYTE_ARRAY_LENGTH = 16;

	public synchronized static IMFRuntime.IdentityExternalizer getInstance()
	{
		if(I_INSTANCE == null)
		{
			I_INSTANCE = new UUIDExternalizerImpl();
		}
		
		return I_INSTANCE;
	}
	
	/**
	 * Sizes the char buffer that toString fills; it is the same length fromString checks before
	 * choosing base64 decoding.
	 */
	public int getExternalizedLength()
	{
		return ENCODED_UUID_BYTE_ARRAY_LENGTH;
	}
	
	@Override
	public String toString(IIdentity ident) 
	{
		String result = null;
		// A mismatched identity throws with both externalizer ids in the message; a null ident
		// throws NullPointerException while that message is built.
		if( !(ident instanceof UUIDIdentityImpl) )
		{
			throw new IdentityException(com.valmeto.imf.ImfMsg.IDENTITY_TYPE_MISMATCH_idtype_NOT_UNDERSTOOD_BY_STRATEGY_strategytype, 
										ident.getIdentityExternalizer().getExternalizerId(), this.getExternalizerId());
		}
		
		UUIDIdentityImpl uIdent = (UUIDIdentityImpl)ident;
		
		char[] encodedUUIDBuffer = new char[getExternalizedLength()];
		
		// When encoding fails, result stays null and is returned as is.
		if( Base64forUUID.encode(uIdent.toArray(), encodedUUIDBuffer ) )
		{
			result = new String(encodedUUIDBuffer);
		}
		
		return result;
	}
	
	@Override
	public IIdentity fromString(String ident) 
	{
		// Anything that is not a base64 encoded UUID is parsed in the standard 36-char form
		if( (ident == null) || (ident.length() != ENCODED_UUID_BYTE_ARRAY_LENGTH) )
		{
			// A null string fails there with NullPointerException at the first charAt.
			return oldFromString(ident);
		}

		IIdentity result = null;
		char[] base64EncodedData = ident.toCharArray();

		byte[] uuidData = new byte[UUID_BYTE_ARRAY_LENGTH];
		
		// A 22-character string that Base64forUUID rejects yields null.
		if( Base64forUUID.decode(base64EncodedData, uuidData) )
		{
			result = new UUIDIdentityImpl(uuidData);
		}
		
		return result;
		
	}
	
	/**
	 * Encodes through caller buffers, so repeated calls need no allocation. uuidByteArray must
	 * hold at least 16 bytes and receives the raw UUID; uuidEncodedBuffer receives the base64
	 * characters. Returns the success flag from Base64forUUID.
	 */
	boolean inPlaceExternalizeUUID(IIdentity ident, byte[] uuidByteArray, char[] uuidEncodedBuffer)
	{
		if( !(ident instanceof UUIDIdentityImpl) )
		{
			throw new IdentityException(com.valmeto.imf.ImfMsg.IDENTITY_TYPE_MISMATCH_idtype_NOT_UNDERSTOOD_BY_STRATEGY_strategytype, 
										ident.getIdentityExternalizer().getExternalizerId(), this.getExternalizerId());
		}
		
		UUIDIdentityImpl uIdent = (UUIDIdentityImpl)ident;
		
		return Base64forUUID.encode(uIdent.toArray(uuidByteArray), uuidEncodedBuffer);
	}

	/**
	 * Decodes into the caller's byte array and builds an identity from it. The constructor packs
	 * the bytes into two longs, so the array can be reused afterwards. Returns null when decoding
	 * fails.
	 */
	IIdentity inPlaceInstansiateUUID(byte[] uuidByteArray, char[] uuidEncodedBuffer)
	{
		IIdentity result = null;
		
		if( Base64forUUID.decode(uuidEncodedBuffer, uuidByteArray) )
		{
			result = new UUIDIdentityImpl(uuidByteArray);
		}
		
		return result;
	}

	/*
	 * Per field: first byte index, byte count, first char index, char count
	 */
	private static final int[][] offsets = {
        	{ 0, 4, 0, 8},
        	{ 4, 2, 9, 4},
        	{ 6, 2, 14, 4},
        	{ 8, 2, 19, 4},
        	{ 10, 6, 24, 12}
    };
	
	/**
	 * Parses the 8-4-4-4-12 hex form. Each offsets row maps a run of byte indexes to a run of
	 * chars, two chars per byte, high nibble first. For row {4, 2, 9, 4}, bytes 4 and 5 come from
	 * chars 9-12, and char 8 must be '-'. Letters may be in either case, and any non-hex character
	 * throws NumberFormatException. Characters after index 35 are not read.
	 */
	public IIdentity oldFromString(String ident) 
	{
		/*
         * Binary
         */
        byte retBytes[] = new byte[UUID_BYTE_ARRAY_LENGTH];

        /*
         * For all the "fields"
         */
        for (int kk = 0; kk < offsets.length; kk++)
        {
            /*
             * Check that all separators are present (except for first)
             */
            if (kk > 0 && ident.charAt(offsets[kk][2] - 1) != '-')
            {
                throw new NumberFormatException(
                    "UUID has to be represented by the standard 36-char representation");
            }
            /*
             * Bytes in this field
             */
            for (int ii = offsets[kk][0], jj = offsets[kk][2], 
            		lastByteIndex = offsets[kk][0] + offsets[kk][1];
            										 ii < lastByteIndex; ii++, jj++)
            {
                char nextChar = ident.charAt(jj);

                if (nextChar >= '0' && nextChar <= '9')
                {
                    // retBytes starts zeroed, so the high nibble ORed here and the low nibble ORed
                    // below build the byte: "a7" gives 0xA0 | 0x07 = 0xA7.
                    retBytes[ii] |= (byte)((nextChar - '0') << 4);
                }
                else if (nextChar >= 'a'
                                             && nextChar <= 'f')
                {
                    retBytes[ii] |= (byte)((nextChar - 'a' + 10) << 4);
                }
                else if (nextChar >= 'A'
                         && nextChar <= 'F')
                {
                    retBytes[ii] |= (byte)((nextChar - 'A' + 10) << 4);
                }
                
                else
                {
                    throw new NumberFormatException(
                                                    "Non-hex character '"
                                                        + nextChar
                                                        + "' in identity");
                }
                // The loop header advances jj once more, so each byte uses two characters.
                jj++;

                nextChar = ident.charAt(jj);
                if (nextChar >= '0' && nextChar <= '9')
                {
                    retBytes[ii] |= (byte)(nextChar - '0');
                }
                else if (nextChar >= 'a'
                                             && nextChar <= 'f')
                {
                    retBytes[ii] |= (byte)(nextChar - 'a' + 10);
                }
                else if (nextChar >= 'A'
                         && nextChar <= 'F')
                {
                    retBytes[ii] |= (byte)(nextChar - 'A' + 10);
                }
                else
                {
                    throw new NumberFormatException(
                                                    "Non-hex character '"
                                                        + nextChar
                                                        + "' in identity");
                }
            }
        }

        return new UUIDIdentityImpl(retBytes);
	}

	@Override
	public String getExternalizerId() 
	{
		return EXTERNALIZER_ID;
	}
}
