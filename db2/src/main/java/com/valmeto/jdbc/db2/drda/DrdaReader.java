package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.DB2ImplConnection;
import com.valmeto.jdbc.db2.DataTypeMapper;
import com.valmeto.jdbc.db2base.ReadContext;
import com.valmeto.jdbc.db2base.WarningCollector;

import java.io.InputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.SQLException;

/**
 * Reads the replies of one exchange with the server: readReply walks the reply objects one by
 * one (a collection is entered, its members follow) and hands each to handleReplyObject, which
 * subclasses extend for the objects of their commands. An error reply leaves an SQLException in
 * pendingException.
 */
public class DrdaReader extends DrdaCursorSource
{
	/**
	 * Code points that handleReplyObject and readExternalData compare against.
	 */
	static final int SVRCOD = 0x1149;
	static final int EXTDTA = 0x146C;
	static final int SQLCARD = 0x2408;

	public DB2ImplConnection implConnection;
	public DrdaConnection drdaConnection;
	/** The reply data the column types read. */
	public DrdaBuffer buffer;
	/** The reply the reply objects are read from. */
	public DrdaBuffer reader;
	public DrdaWriter writer;
	public DataTypeMapper typeMapper;

	public boolean scrollable;
	public DrdaResultLayout layout;
	public boolean normalize;
	public boolean holdable;
	/** Deferred LOB data is fetched before the query is reopened. */
	public boolean refresh;
	public boolean active;
	public boolean closeOnEnd;
	public boolean pendingFetch;
	public boolean fetchDone;
	public boolean inReopen;
	public int offset;
	/** Locators read in the current row. */
	public int consumed;

	public SQLException pendingException;
	/** How a failed security check is reported: 0 ignored, 4 as a warning, else as an error. */
	public int securityFailureMode = 1;
	/** Severity code of the last reply message. */
	public int severity;

	public DrdaReader(DB2ImplConnection implConnection, DrdaConnection drdaConnection, DrdaBuffer drdaBuffer,
		DrdaWriter drdaWriter) throws SQLException
	{
		this.implConnection = implConnection;
		this.drdaConnection = drdaConnection;
		this.buffer = drdaBuffer;
		// Both fields start on the same buffer.
		this.reader = drdaBuffer;
		this.writer = drdaWriter;
		this.typeMapper = drdaConnection.dataTypeMapper;
	}

	/** Drops what is left of the previous reply before a new request. */
	public void prepare() throws SQLException
	{
		try
		{
			// Any failure while skipping becomes an SQLException with SQLSTATE 08006.
			reader.skipToEnd();
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/** The column types call this before a read that the buffered bytes may not cover. */
	public void ensureAvailable(int count, ReadContext context) throws DrdaException
	{
		if (buffer.atEndOfData())
			throw new DrdaException(1001);
	}

	/** The buffer the data is read from, null once released. */
	public Object getSource()
	{
		return buffer;
	}

	public void readReply(WarningCollector warnings) throws SQLException
	{
		try
		{
			do
			{
				// readReplyCode leaves the object's length in requestCode, and that length is
				// passed on as the length argument.
				int codePoint = reader.readReplyCode();
				if (!handleReplyObject(reader.requestCode, codePoint, warnings))
				{
					// A handler that stops the reply has the rest skipped, so the next request
					// starts on a fresh reply.
					reader.skipToEnd();
					return;
				}
			}
			while (!reader.atEndOfData());
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/**
	 * Handles one reply object of length bytes (header included); returns false to stop reading
	 * the reply. Reply messages of severity 8 and above and SQL errors become pendingException.
	 */
	public boolean handleReplyObject(int length, int codePoint, WarningCollector warnings) throws SQLException
	{
		try
		{
			switch (codePoint)
			{
				case SVRCOD:
					severity = reader.readUnsignedShort();
					return true;

				case SQLCARD:
				{
					// length counts the 4-byte header, so the SQLCA body is length - 4 bytes.
					byte[] sqlca = new byte[length - 4];
					reader.readBytes(sqlca, 0, sqlca.length);
					return handleSqlca(sqlca, warnings);
				}

				case 0x1232: // AGNPRMRM
				case 0x1254: // CMDCHKRM
				case 0x1250: // CMDNSPRM
				case 0x1210: // MGRLVLRM
				case 0x1218: // MGRDEPRM
				case 0x1245: // PRCCNVRM
				case 0x1251: // PRMNSPRM
				case 0x124C: // SYNTAXRM
				case 0x125F: // TRGNSPRM
				case 0x1252: // VALNSPRM
				case 0x2207: // RDBAFLRM
				case 0x2204: // RDBNACRM
				case 0x2211: // RDBNFNRM
				case 0x220F: // RDBATHRM
				case 0x2202: // QRYNOPRM
				case 0x220E: // DTAMCHRM
					reader.skip(length - 4);
					// Only the first error is kept; a later reply message is skipped without
					// replacing it, and its vendor code is the negated code point.
					if (pendingException == null)
						pendingException = drdaConnection.errors.makeException(7200,
							new String[] { Integer.toHexString(codePoint).toUpperCase() }, "08004", -codePoint);
					return true;

				default:
					// Unknown objects are skipped whole and reading goes on.
					reader.skip(length - 4);
					return true;
			}
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "08006");
		}
	}

	/**
	 * An SQLCA group: a negative SQLCODE becomes pendingException (and stops the reply), a positive
	 * one other than 100 a warning.
	 */
	protected boolean handleSqlca(byte[] sqlca, WarningCollector warnings) throws SQLException
	{
		// An empty SQLCA, or one whose first byte is 0xFF, holds nothing and is ignored.
		if (sqlca.length == 0 || (sqlca[0] & 0xff) == 0xff)
			return true;
		// wrap keeps positions as indexes into sqlca, so in.position() can be passed to decode
		// directly; SQLCODE is in the byte order of the reply.
		ByteBuffer in = ByteBuffer.wrap(sqlca, 1, sqlca.length - 1);
		in.order(reader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		int sqlcode = in.getInt();
		String sqlstate = drdaConnection.charConverter.decode(sqlca, 5, 5);
		// Skips the 5-byte SQLSTATE (decoded above from bytes 5-9) and 8 more bytes.
		in.position(in.position() + 5 + 8);
		String tokens = "";
		if (in.hasRemaining() && (in.get() & 0xff) != 0xff)
		{
			in.position(in.position() + 24 + 11);
			int rdbNameLength = in.getShort() & 0xffff;
			in.position(in.position() + rdbNameLength);
			int mixedLength = in.getShort() & 0xffff;
			if (mixedLength > 0)
				tokens = drdaConnection.mixedConverter.decode(sqlca, in.position(), mixedLength);
			in.position(in.position() + mixedLength);
			int singleLength = in.getShort() & 0xffff;
			if (singleLength > 0)
				tokens = drdaConnection.charConverter.decode(sqlca, in.position(), singleLength);
		}
		String[] args = new String[] { Integer.toString(sqlcode), sqlstate, tokens.replace('\u0014', ' ') };
		if (sqlcode < 0)
		{
			if (pendingException == null)
				pendingException = drdaConnection.errors.makeException(7201, args, sqlstate, sqlcode);
			// A negative SQLCODE stops the reply even when an earlier error is already kept.
			return false;
		}
		// SQLCODE 100 (no more rows) gives no warning.
		if (sqlcode > 0 && sqlcode != 100)
			warnings.add(7202, args);
		return true;
	}

	/**
	 * Reads the EXTDTA object holding the deferred data of a LOB column of the current row; a
	 * nullable column's data starts with its null indicator.
	 */
	public ReplyBuffer readExternalData(DrdaParamState column) throws SQLException
	{
		try
		{
			int codePoint = buffer.readReplyCode();
			if (codePoint != EXTDTA)
				throw drdaConnection.errors.makeException(7203, new String[] { Integer.toHexString(codePoint).toUpperCase() }, "58009");
			long length;
			int header = buffer.requestCode;
			// 0x8004 means a 4-byte length follows; 0x8008 means an 8-byte length whose high word
			// is extraLength; otherwise the value is the object length including its 4-byte
			// header.
			if (header == 0x8004)
				length = buffer.readInt() & 0xffffffffL;
			else if (header == 0x8008)
				length = ((long) buffer.extraLength << 32) | (buffer.readInt() & 0xffffffffL);
			else
				length = header - 4;
			if (column.descriptor.hasNullIndicator)
			{
				// The null indicator byte is counted in the length, so it is dropped from it.
				buffer.readByte();
				length--;
			}
			ReplyBuffer data = new ReplyBuffer();
			InputStream in = buffer.openStream((int) length);
			// The whole value is copied into memory before this returns.
			in.transferTo(data.getOutputStream());
			in.close();
			return data;
		}
		catch (DrdaException e)
		{
			throw drdaConnection.errors.toSqlException(e, "58009");
		}
		catch (IOException e)
		{
			throw drdaConnection.errors.translate(e);
		}
	}
}
