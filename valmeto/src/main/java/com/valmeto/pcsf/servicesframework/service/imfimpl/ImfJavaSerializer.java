/*
 * Makes JavaSerializer deserialize through IMFObjectInputStream, handing it the serializer's
 * interface class so that class names the default lookup cannot find also get tried through the
 * IMF class loader and that interface's loader.
 */
package com.valmeto.pcsf.servicesframework.service.imfimpl;

import com.valmeto.pcsf.servicesframework.service.impl.serializer.JavaSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * A customized JavaSerializer which supports IMF environment.
 *
 */
public class ImfJavaSerializer extends JavaSerializer {
    protected ObjectInputStream getObjectInputStream(InputStream input) throws IOException {
        // A null interface class leaves the stream without an interface loader, so an unresolved
        // class falls through to the thread's context class loader.
        return new IMFObjectInputStream(input, getInterfaceClass());
    }
}
