/*
 * Adapts IMFCryptographer to the runtime's IEncryptionProvider interface: both methods pass only
 * the string value to the cryptographer and ignore the property and parent object arguments.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.core.exception.InternalException;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.EncryptionFailureException;
import com.valmeto.imf.icore.utils.IMFCryptographer;

public class IEncryptionProviderImpl implements IMFRuntime.IEncryptionProvider {

    @Override
    public String decrypt(String encryptedValue, IProperty property, Object parentObject) {
        try {
            return IMFCryptographer.decryptData(encryptedValue);
        } catch (InternalException e) {
            // Since the method declares no throws clause, EncryptionFailureException must be
            // unchecked; the original InternalException is passed along as its argument.
            throw new EncryptionFailureException(e);
        }
    }

    @Override
    public String encrypt(String propertyValue, IProperty property, Object parentObject) {
        try {
            return IMFCryptographer.encryptData(propertyValue);
        } catch (InternalException e) {
            throw new EncryptionFailureException(e);
        }
    }

}
