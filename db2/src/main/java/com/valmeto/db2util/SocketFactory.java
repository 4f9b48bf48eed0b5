/*
 * Opens the TCP socket of a connection, plain or SSL, connects it and sets its options before
 * handing it back. Both public methods run the same connect step, so the timeouts and options
 * apply to both kinds.
 */
package com.valmeto.db2util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Properties;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens the plain or SSL socket of a connection. Settings read: loginTimeout (seconds, connect
 * timeout), socketTimeout (seconds, read timeout) and keepAlive (true/false).
 */
public final class SocketFactory
{
	private SocketFactory()
	{
	}

	public static Socket createSocket(String host, int port, Properties settings) throws IOException
	{
		Socket socket = new Socket();
		return connect(socket, host, port, settings);
	}

	public static Socket createSslSocket(String host, int port, Properties settings) throws IOException
	{
		SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
		SSLParameters parameters = socket.getSSLParameters();
		// The HTTPS identification algorithm makes the TLS handshake check the server certificate
		// against the host name.
		parameters.setEndpointIdentificationAlgorithm("HTTPS");
		socket.setSSLParameters(parameters);
		return connect(socket, host, port, settings);
	}

	private static Socket connect(Socket socket, String host, int port, Properties settings) throws IOException
	{
		int connectTimeout = seconds(settings, "loginTimeout");
		int readTimeout = seconds(settings, "socketTimeout");
		try
		{
			// A timeout of 0, which is also what an absent setting gives, means waiting without
			// limit for the connect and for each read. For example, loginTimeout=30 gives 30000
			// ms.
			socket.connect(new InetSocketAddress(host, port), connectTimeout * 1000);
			socket.setSoTimeout(readTimeout * 1000);
			socket.setTcpNoDelay(true);
			if (settings != null && "true".equalsIgnoreCase(settings.getProperty("keepAlive")))
				socket.setKeepAlive(true);
		}
		catch (IOException e)
		{
			// Closing on failure keeps a half-opened socket from leaking before the exception is
			// passed on.
			socket.close();
			throw e;
		}
		return socket;
	}

	private static int seconds(Properties settings, String name)
	{
		String value = settings == null ? null : settings.getProperty(name);
		// A value that is not an integer makes parseInt throw NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value.trim());
	}
}
