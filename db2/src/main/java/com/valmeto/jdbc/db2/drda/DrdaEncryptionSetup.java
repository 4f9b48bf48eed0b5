package com.valmeto.jdbc.db2.drda;

/**
 * Cached statement state of a session whose data stream is encrypted.
 */
public class DrdaEncryptionSetup
{
}
