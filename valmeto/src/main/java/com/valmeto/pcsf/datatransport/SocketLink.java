package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A session's TCP connection. Frames are written whole, one at a time; a daemon thread reads the
 * peer's frames and hands them to the session until the connection ends.
 */
final class SocketLink implements Link, Runnable {

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private final ReentrantLock writeLock = new ReentrantLock();
    private DataTransportSession session;

    /**
     * @param in
     *            and out: the buffered streams the handshake used, so no byte read ahead is lost
     * @param compressed
     *            both sides deflate what they send after the handshake
     */
    SocketLink(Socket socket, InputStream in, OutputStream out, boolean compressed) {
        this.socket = socket;
        this.in = new DataInputStream(compressed ? new InflaterInputStream(in) : in);
        // The second argument makes each flush push out everything deflated so far, so a frame
        // never waits in the deflater.
        this.out = new DataOutputStream(compressed ? new DeflaterOutputStream(out, true) : out);
    }

    void listen(DataTransportSession session) {
        this.session = session;
        // Daemon, so an open connection never keeps the JVM alive.
        Thread reader = new Thread(this, "pcsf-datatransport-reader-" + socket.getLocalPort());
        reader.setDaemon(true);
        reader.start();
    }

    public void send(Frame frame, long timeoutMillis) throws DataTransportException {
        // Encoded before the lock is taken, so the timeout covers only the wait for other writers.
        byte[] bytes = frame.toBytes();
        try {
            if (timeoutMillis <= 0) {
                writeLock.lock();
            } else if (!writeLock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
                throw new TimeoutException(JsfMsg.DT_TIMEOUT_ms, timeoutMillis);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new DataTransportException(e, JsfMsg.DT_INTERRUPTED);
        }
        try {
            // One write under the lock keeps frames from different threads from interleaving.
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // Closing the socket makes the reader fail too, which ends the session.
            close();
            throw new DataTransportException(e, JsfMsg.DT_SESSION_CLOSED_reason, e.getMessage());
        } finally {
            writeLock.unlock();
        }
    }

    public void run() {
        String reason;
        try {
            while (true) {
                session.receive(Frame.read(in));
            }
        } catch (IOException e) {
            // DataInputStream throws EOFException with no message at end of stream, hence the
            // fallback.
            reason = e.getMessage() != null ? e.getMessage() : "the connection ended";
        }
        session.peerEnded(reason);
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // closed already
        }
    }
}
