/*
 * Opens TCP sessions as a client and accepts them on loopback listeners, each through a fixed
 * handshake before a DataTransportSession takes over the socket. connect writes an authentication
 * byte, five optional texts and a compression flag, then reads an answer byte and a reason; accept
 * reads the same layout on its own thread, authenticates, starts the session and writes the
 * answer. Listeners and their threads are kept per port, and every session made here adds itself
 * to the shared sessions set, so close can stop all listeners and then all sessions. In
 * SECURE_CONNECTION_MODE, both ends build a fresh TLS context for each connection or listener.
 */
package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.authenticationframework.AuthenticationException;
import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.authenticationframework.UserAuthenticator;
import com.valmeto.pcsf.authenticationframework.impl.AnonymousAuthInfoImpl;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * The data transport over TCP: clients create sessions to a host and port, and listeners on the
 * loopback address accept them. A session starts with a handshake: the client says how it
 * authenticates, names the service (the initial message of the default channel) and asks for
 * compression; the listener authenticates it, lets its session handler accept the default channel
 * and answers. A session in SECURE_CONNECTION_MODE runs over TLS: the client trusts the trust
 * store of its security configuration, the listener uses the key store named by the system
 * properties of ServicesFramework.
 */
public class DataTransportFramework {

    /**
     * First byte of the client's handshake; authenticate tests only for ANONYMOUS and CREDENTIAL,
     * so any other value goes to authenticateUser.
     */
    private static final byte ANONYMOUS = 0;
    private static final byte USER_PASSWORD = 1;
    private static final byte CREDENTIAL = 2;

    /**
     * Answer byte; connect maps AUTHENTICATION_FAILED and NO_AUTHENTICATOR to their own exception
     * types and treats any other value but ACCEPTED as a refusal.
     */
    private static final byte ACCEPTED = 0;
    private static final byte REFUSED = 1;
    private static final byte AUTHENTICATION_FAILED = 2;
    private static final byte NO_AUTHENTICATOR = 3;

    private final Map<Integer, ServerSocket> listeners = new ConcurrentHashMap<Integer, ServerSocket>();
    private final Map<Integer, Thread> listenerThreads = new ConcurrentHashMap<Integer, Thread>();
    /**
     * Passed to each DataTransportSession as its registry: the session adds itself once started
     * and removes itself when it ends.
     */
    private final Set<DataTransportSession> sessions = ConcurrentHashMap.newKeySet();

    public DataTransportSession createSession(URI uri, SessionFlags flags, SessionHandler handler,
            String serviceName, int connectTimeout, TimeUnit unit) throws DataTransportException {
        // The timeout becomes milliseconds, for example 30 SECONDS gives 30000; connect casts it
        // to int for both the connect and the handshake read.
        return connect(uri, flags, handler, serviceName, unit.toMillis(connectTimeout), ANONYMOUS, null, null, null, null);
    }

    public DataTransportSession createSession(URI uri, SessionFlags flags, SessionHandler handler,
            String serviceName, int connectTimeout, TimeUnit unit, String namespace, String user,
            String encryptedPassword) throws DataTransportException {
        // The namespace, user and password travel as the first three handshake texts, which the
        // listener passes in that order to authenticateUser.
        return connect(uri, flags, handler, serviceName, unit.toMillis(connectTimeout), USER_PASSWORD, namespace, user,
                encryptedPassword, null);
    }

    public DataTransportSession createSession(URI uri, SessionFlags flags, SessionHandler handler,
            String serviceName, int connectTimeout, TimeUnit unit, String credential) throws DataTransportException {
        // The credential is the fourth handshake text; it is also kept in the client session,
        // whose getCredential returns it.
        return connect(uri, flags, handler, serviceName, unit.toMillis(connectTimeout), CREDENTIAL, null, null, null,
                credential);
    }

    /**
     * Listens on the port of the loopback address for sessions, until unregisterSessionListener.
     * 
     * @param authenticator
     *            authenticates the sessions that are PASSWORD_AUTHENTICATED, if the flags accept
     *            them; ANONYMOUS ones are accepted only if the flags say so
     */
    public void registerSessionListener(int port, SessionHandler handler, SessionFlags flags,
            UserAuthenticator authenticator) throws DataTransportException {
        final ServerSocket server;
        try {
            // Bound to loopback only, with a backlog of 50; a key store that cannot be loaded
            // fails here as a DataTransportException from serverContext.
            server = flags.contains(SessionFlag.SECURE_CONNECTION_MODE)
                    ? serverContext().getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress())
                    : new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new DataTransportException(e, JsfMsg.DT_CANNOT_LISTEN_port_reason, port, e.getMessage());
        }
        // Not a daemon: a program that hosts services runs while it listens.
        Thread listener = new Thread(() -> {
            // accept throws once the socket is closed, and the loop then sees isClosed and ends
            // the thread.
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    // Each handshake runs on its own thread, so the listener goes on accepting
                    // while one client is still sending its handshake.
                    Thread opener = new Thread(() -> accept(socket, handler, flags, authenticator), "pcsf-datatransport-handshake");
                    opener.setDaemon(true);
                    opener.start();
                } catch (IOException e) {
                    // the listener was closed
                }
            }
        }, "pcsf-datatransport-listener-" + port);
        // Both maps are filled before the thread starts, so unregisterSessionListener finds the
        // socket and the thread to join.
        listenerThreads.put(port, listener);
        listeners.put(port, server);
        listener.start();
    }

    public void unregisterSessionListener(int port) throws DataTransportException {
        // Removing first makes a second call for the same port do nothing.
        ServerSocket server = listeners.remove(port);
        if (server != null) {
            try {
                server.close();
                // The port stays open, and may accept one more connection, until the listener
                // thread has left accept.
                listenerThreads.remove(port).join();
            } catch (IOException e) {
                throw new DataTransportException(e, JsfMsg.DT_CANNOT_LISTEN_port_reason, port, e.getMessage());
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the listener thread may still be running.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Stops all listeners and closes all sessions of this framework.
     */
    public void close() throws DataTransportException {
        // Copied because unregisterSessionListener removes entries from the map being walked.
        for (Integer port : new ArrayList<Integer>(listeners.keySet())) {
            unregisterSessionListener(port);
        }
        // Copied because each closed session removes itself from this set.
        for (DataTransportSession session : new ArrayList<DataTransportSession>(sessions)) {
            session.close();
        }
    }

    private DataTransportSession connect(URI uri, SessionFlags flags, SessionHandler handler, String serviceName,
            long timeoutMillis, byte authentication, String namespace, String user, String password, String credential)
            throws DataTransportException {
        // Starts as null so the catch blocks can close whatever was created before the failure.
        Socket socket = null;
        try {
            socket = flags.contains(SessionFlag.SECURE_CONNECTION_MODE)
                    ? clientContext(flags.getSecurityConfiguration()).getSocketFactory().createSocket() : new Socket();
            if (socket instanceof SSLSocket) {
                SSLParameters parameters = ((SSLSocket) socket).getSSLParameters();
                // With HTTPS identification, the TLS handshake checks the host name of the URI
                // against the listener's certificate.
                parameters.setEndpointIdentificationAlgorithm("HTTPS");
                ((SSLSocket) socket).setSSLParameters(parameters);
            }
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), (int) timeoutMillis);
            // The same timeout bounds the wait for the answer; a read timeout is an IOException
            // and is reported as a failure to connect.
            socket.setSoTimeout((int) timeoutMillis);
            // The buffered streams are handed to SocketLink, so no bytes already buffered after
            // the answer are lost.
            BufferedInputStream bufferedIn = new BufferedInputStream(socket.getInputStream());
            BufferedOutputStream bufferedOut = new BufferedOutputStream(socket.getOutputStream());
            DataOutputStream out = new DataOutputStream(bufferedOut);
            // Compression is asked for whenever a compression configuration is set; the listener
            // takes the flag as sent.
            boolean compressed = flags.getCompressionConfiguration() != null;
            out.writeByte(authentication);
            // The order is the layout: accept reads these into texts[0] to texts[4] by position.
            // An anonymous client sends four absent texts, then the service name.
            for (String text : new String[] { namespace, user, password, credential, serviceName }) {
                Frame.writeText(out, text);
            }
            out.writeBoolean(compressed);
            out.flush();
            DataInputStream in = new DataInputStream(bufferedIn);
            byte answer = in.readByte();
            // A reason is always read, including after ACCEPTED, where the listener writes an
            // absent text.
            String reason = Frame.readText(in);
            if (answer == AUTHENTICATION_FAILED) {
                throw new DataTransportAuthenticationException(JsfMsg.DT_AUTHENTICATION_FAILED_reason, reason);
            } else if (answer == NO_AUTHENTICATOR) {
                throw new DTFAuthenticatorNotAvailableException(JsfMsg.DT_AUTHENTICATOR_NOT_AVAILABLE);
            } else if (answer != ACCEPTED) {
                throw new DataTransportException(JsfMsg.DT_SESSION_REFUSED_reason, reason);
            }
            // After the handshake, reads wait without limit, so an idle session is not cut off.
            socket.setSoTimeout(0);
            // true makes this end number its channels with odd ids; the client end holds no
            // authentication info.
            DataTransportSession session = new DataTransportSession(handler, true, null, null, credential, sessions);
            SocketLink link = new SocketLink(socket, bufferedIn, bufferedOut, compressed);
            // The default channel is opened before the link starts reading, so frames from the
            // peer for channel 0 find it.
            session.start(link, serviceName);
            link.listen(session);
            return session;
        } catch (IOException e) {
            close(socket);
            throw new DataTransportException(e, JsfMsg.DT_CANNOT_CONNECT_host_port_reason, uri.getHost(),
                    String.valueOf(uri.getPort()), e.getMessage());
        } catch (DataTransportException e) {
            close(socket);
            throw e;
        }
    }

    /**
     * Runs on a handshake thread; any failure ends in the socket being closed, and no session
     * stays registered.
     */
    private void accept(Socket socket, SessionHandler handler, SessionFlags flags, UserAuthenticator authenticator) {
        try {
            BufferedInputStream bufferedIn = new BufferedInputStream(socket.getInputStream());
            BufferedOutputStream bufferedOut = new BufferedOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(bufferedIn);
            DataOutputStream out = new DataOutputStream(bufferedOut);
            byte authentication = in.readByte();
            String[] texts = new String[5];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = Frame.readText(in);
            }
            boolean compressed = in.readBoolean();
            try {
                // Each rejection is a DataTransportException, and its subtype chooses the answer
                // byte below.
                AuthenticationInfo authenticationInfo = authenticate(authentication, flags, authenticator, texts);
                DataTransportSession session = new DataTransportSession(handler, false, authenticationInfo,
                        new ClientConnectionInfo(String.valueOf(socket.getRemoteSocketAddress())), null, sessions);
                SocketLink link = new SocketLink(socket, bufferedIn, bufferedOut, compressed);
                // texts[4] is the service name; if the handler refuses the default channel, start
                // ends the session and throws, and the answer goes out on the raw streams.
                session.start(link, texts[4]);
                // Listening first: if the answer cannot be written, the reader sees the socket
                // closed and ends the session.
                link.listen(session);
                out.writeByte(ACCEPTED);
                // An absent reason keeps the layout that connect always reads.
                Frame.writeText(out, null);
                out.flush();
            } catch (DataTransportException e) {
                // A missing authenticator gives NO_AUTHENTICATOR, a failed check
                // AUTHENTICATION_FAILED, and anything else, such as a refused default channel,
                // REFUSED.
                byte answer = e instanceof DTFAuthenticatorNotAvailableException ? NO_AUTHENTICATOR
                        : e instanceof DataTransportAuthenticationException ? AUTHENTICATION_FAILED : REFUSED;
                out.writeByte(answer);
                Frame.writeText(out, e.getMessage());
                out.flush();
                // Closed only after the answer is flushed, so the client can read the reason.
                close(socket);
            }
        } catch (IOException e) {
            close(socket);
        }
    }

    private static AuthenticationInfo authenticate(byte authentication, SessionFlags flags,
            UserAuthenticator authenticator, String[] texts) throws DataTransportException {
        if (authentication == ANONYMOUS) {
            // Anonymous clients need the ANONYMOUS flag whether or not an authenticator is set.
            if (!flags.contains(SessionFlag.ANONYMOUS)) {
                throw new DataTransportAuthenticationException(JsfMsg.DT_AUTHENTICATION_FAILED_reason, SessionFlag.ANONYMOUS);
            }
            return new AnonymousAuthInfoImpl();
        }
        // Every kind other than anonymous, credentials included, needs PASSWORD_AUTHENTICATED;
        // this is checked before the authenticator, so such a listener answers
        // AUTHENTICATION_FAILED even with no authenticator.
        if (!flags.contains(SessionFlag.PASSWORD_AUTHENTICATED)) {
            throw new DataTransportAuthenticationException(JsfMsg.DT_AUTHENTICATION_FAILED_reason,
                    SessionFlag.PASSWORD_AUTHENTICATED);
        }
        if (authenticator == null) {
            throw new DTFAuthenticatorNotAvailableException(JsfMsg.DT_AUTHENTICATOR_NOT_AVAILABLE);
        }
        try {
            return authentication == CREDENTIAL ? authenticator.authenticateCredential(texts[3])
                    : authenticator.authenticateUser(texts[0], texts[1], texts[2]);
        } catch (AuthenticationException e) {
            // The authenticator's message becomes the reason text the client receives.
            throw new DataTransportAuthenticationException(JsfMsg.DT_AUTHENTICATION_FAILED_reason, e.getMessage());
        }
    }

    /**
     * Only trust managers are set, so the client presents no certificate of its own.
     */
    private static SSLContext clientContext(Properties securityConfiguration) throws DataTransportException {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // If the configuration names no trust store, keyStore throws an IOException, which is
            // reported as a secure-connection error.
            trust.init(keyStore(securityConfiguration.getProperty("javax.net.ssl.trustStore"),
                    securityConfiguration.getProperty("javax.net.ssl.trustStorePassword")));
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException | IOException e) {
            throw new DataTransportException(e, JsfMsg.DT_SECURE_CONNECTION_reason, e.getMessage());
        }
    }

    private static SSLContext serverContext() throws DataTransportException {
        try {
            // The same passphrase opens the key store file and recovers the keys in it.
            String password = System.getProperty(ServicesFramework.INFA_PROPERTY_KEYSTORE_PASSPHRASE);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(System.getProperty(ServicesFramework.INFA_PROPERTY_KEYSTORE_NAME), password),
                    password == null ? null : password.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            // With null trust managers, the context uses the default trust managers.
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException | IOException e) {
            throw new DataTransportException(e, JsfMsg.DT_SECURE_CONNECTION_reason, e.getMessage());
        }
    }

    private static KeyStore keyStore(String file, String password) throws GeneralSecurityException, IOException {
        if (file == null) {
            throw new IOException("no key store file is named");
        }
        // The store type is the platform default type.
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(file)) {
            // A null password loads the store without checking its integrity; the stream is closed
            // either way.
            store.load(in, password == null ? null : password.toCharArray());
        }
        return store;
    }

    /**
     * Accepts null, for a failure before any socket was created.
     */
    private static void close(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }
}
