package com.valmeto.jdbc.db2.drda;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.sql.SQLException;

/**
 * This class represents a DRDA buffer. It is used to decompress DRDA commands
 * into a stream. This allows the driver to process commands as if they were all
 * non-compressed. This also allows the driver to read DRDA commands off of the
 * wire instead of needing the entire reply before processing it.
 */
public class DrdaBuffer {

  private static String footprint = "$Revision:   3.44.1.12  $";

  public DrdaConnection connection;
  protected com.valmeto.db2util.CharacterConverter converter;

  public Socket socket;

  private InputStream input = null;

  // state of the DRDA buffer - what the buffer is reading from:
  // 1 = network buffer, 2 = inflated buffer, 3 = segment buffer
  public int state = 1;

  // what state to go back to
  public int savedState = 1;

  // only needed for the outermost buffer
  public int limit;
  public int position;

  // for use with all buffers
  public int requestCode = 0;
  public int replyCode = 0;

  public long baseOffset = 0;
  public int extraLength = 0;

  // These are buffers for decompressing segments
  private byte[] inflated;

  private byte[] compressed;

  private int inflatedLength;

  private int inflatedPos;

  CompressionCodec codec;

  // These are buffers for storing a segment's data
  private byte[] segmentBuffer;

  private int segmentPos;

  public int segmentLength;

  private final int maxBufferSize = 0xfffe;

  // These record information about the current segment for this
  // buffer only
  public int consumed;

  public boolean hasMore;

  private byte[] header;

  public int segmentSize;

  private int partialCount;

  private boolean isCompressed = false;

  public boolean isContinued;

  public boolean isLastSegment;

  private int headerLength;

  public boolean bigEndian;

  protected byte[] scratch;

  private byte[] buffer;

  private com.valmeto.db2util.SegmentPipe pipe;

  private boolean closed = false;

  private int maxStreamLength;

  /**
   * Creates a buffer reading from the socket of the given connection.
   * 
   * @param conv
   *            converter used for strings
   * @param connection
   *            the connection to read from
   */
  public DrdaBuffer(com.valmeto.db2util.CharacterConverter conv, DrdaConnection connection) {
    socket = connection.getSocket();
    bigEndian = true;
    scratch = new byte[256];
    converter = conv;
    this.connection = connection;
    header = new byte[6];

    try {
      input = socket.getInputStream();
    } catch (Exception exception) {
    }
  }

  /**
   * Creates a buffer that first reads from a pipe filled from the given reply
   * buffer.
   * 
   * @param replyBuffer
   * @param mustCompress
   * @param conv
   * @param connection
   * @throws com.valmeto.db2util.DrdaException
   */
  public DrdaBuffer(com.valmeto.db2util.ReplyBuffer replyBuffer, int mustCompress, com.valmeto.db2util.CharacterConverter conv,
      DrdaConnection connection) throws com.valmeto.db2util.DrdaException {
    socket = connection.getSocket();
    pipe = new com.valmeto.db2util.SegmentPipe(replyBuffer, mustCompress);
    bigEndian = true;
    scratch = new byte[256];
    converter = conv;
    this.connection = connection;
    header = new byte[6];
    // Six bytes are the length of a segment header, so at least that much in the reply means
    // another segment is available.
    if (mustCompress >= 6) {
      hasMore = true;
    } else {
      hasMore = false;
    }

    try {
      input = socket.getInputStream();
    } catch (Exception exception) {
    }
    // A reply-buffer based instance takes a buffer from the connection immediately, since its data
    // is read from the pipe into it.
    if (buffer == null) {
      buffer = connection.takeBuffer();
    }
  }

  public void setSocket(Socket socket) {
    this.socket = socket;
    try {
      input = this.socket.getInputStream();
    } catch (Exception e) {
    }
  }

  /**
   * Saves the state of the codec from another codec
   * 
   * @param buffer
   *            the codec that holds the state to copy
   * @throws SQLException
   *             if an error occurs
   */
  public void copyStateFrom(CompressionCodec buffer) throws SQLException {
    codec = new CompressionCodec(connection, 1);
    codec.setCompressorState(buffer.compressorState);
    codec.setDecompressorState(buffer.decompressorState);
  }

  /**
   * @return whether current segment is finished
   */
  final boolean hasCompleteSegment() {
    switch (state) {
    case 1:
      // In the network state a segment is complete only when fully consumed and not continued.
      if (this.segmentSize == this.consumed && !this.isContinued) {
        return true;
      } else
        return false;
    case 3:
      if (segmentPos == segmentLength) {
        return true;
      } else
        return false;
    case 2:
    default:
      break;
    }
    return false;
  }

  /**
   * @return boolean indicates whether there is data left to read
   * @throws com.valmeto.db2util.DrdaException
   */
  public boolean atEndOfData() throws com.valmeto.db2util.DrdaException {
    // Data has ended when no further segment is announced and the current segment is fully
    // consumed.
    return !hasMore && this.consumed == this.segmentSize;
  }

  /**
   * Forces reads to occur from the segmentBuffer instead of the buffer.
   */
  public void switchToSegmentBuffer() {
    savedState = state;
    state = 3;
    segmentPos = 0;
  }

  public void resetSegment() {
    segmentLength = 0;
    segmentPos = 0;
  }

  /**
   * Reads the rest of the current segment into the segment buffer.
   * 
   * @return number of bytes read
   * @throws com.valmeto.db2util.DrdaException
   */
  public int readAllRemaining() throws com.valmeto.db2util.DrdaException, SQLException {
    // Read data into buffer
    if (segmentBuffer == null) {
      segmentBuffer = new byte[maxBufferSize];
    }
    segmentLength = 0;
    segmentLength += readBytes(segmentBuffer, 0, (segmentSize - consumed));
    clearSegment();
    segmentPos = 0;
    return segmentLength;
  }

  /**
   * Reads the number of bytes into segment buffer that is larger than the
   * current segment.
   * 
   * @param appendToExisting
   * @param minSize
   * @param includeAllSegments
   * @return number of bytes read
   * @throws com.valmeto.db2util.DrdaException
   */
  public int readBuffered(boolean appendToExisting, int minSize, boolean includeAllSegments)
      throws com.valmeto.db2util.DrdaException, SQLException {

    // Read data into buffer
    if ((segmentBuffer == null) || (segmentBuffer.length < minSize)) {
      // Buffers larger than the default are sized exactly and keep existing data only when
      // appending.
      if (minSize > maxBufferSize) { // Custom buffer
        byte[] tempBuffer = new byte[minSize];
        if (appendToExisting) {
          if (segmentLength > 0)
            System.arraycopy(segmentBuffer, 0, tempBuffer, 0, segmentLength);
        }
        segmentBuffer = tempBuffer;
      } else { // Normal Buffer
        segmentBuffer = new byte[maxBufferSize];
      }
    }

    if (!appendToExisting) {
      segmentLength = 0;
    }

    int lengthToRead = segmentSize - consumed;

    // When the buffer cannot hold the rest of the segment, the read is capped and following
    // segments are not read.
    if (lengthToRead > (segmentBuffer.length - segmentLength)) {
      lengthToRead = segmentBuffer.length - segmentLength;
      includeAllSegments = false;
    }

    // Read data into buffer
    int lengthRead = readBytes(segmentBuffer, segmentLength, lengthToRead);
    segmentLength += lengthRead;
    segmentPos = 0;

    if (isContinued && includeAllSegments) {
      readSegmentHeader(false);
    }
    return lengthRead;
  }

  /**
   * Reads the rest of the input stream for all remaining segments
   * Reads data into the segment buffer.
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  public void readAllSegments() throws com.valmeto.db2util.DrdaException, SQLException {

    // Read data into buffer
    int amountRead = 0;

    int readAmount = remaining();
    byte[] tempBuffer = null;
    outerLoop: while (readAmount > 0) {
      if (segmentBuffer == null) {
        // The first allocation takes the larger of the default size and the needed size.
        if (readAmount > 0xfffe) {
          segmentBuffer = new byte[readAmount];
        } else {
          segmentBuffer = new byte[maxBufferSize];
        }
      } else {
        // segmentBuffer too small, resize
        if (segmentBuffer.length < amountRead + readAmount) {
          tempBuffer = new byte[amountRead + readAmount];
          if (amountRead > 0) {
            System.arraycopy(segmentBuffer, 0, tempBuffer, 0, amountRead);
          }
          segmentBuffer = tempBuffer;
        }
      }

      // Read data into buffer
      amountRead += readBytesChecked(segmentBuffer, amountRead, readAmount, false);
      if (hasMore && isContinued) {

        readSegmentHeader(false);
        // The two bytes of the continuation header are part of segmentSize, so they are excluded
        // from the data to read.
        readAmount = segmentSize - 2;
        continue outerLoop;
      }
      readAmount = 0;
    }
    segmentLength = amountRead;
    segmentPos = 0;
  }

  /**
   * Appends specified number of bytes to the current segment.
   * 
   * @param amount
   *            number of bytes to append to the current buffer
   * @throws com.valmeto.db2util.DrdaException
   */
  public void appendBytes(int amount) throws com.valmeto.db2util.DrdaException, SQLException {
    if (segmentBuffer == null) {
      segmentBuffer = new byte[maxBufferSize];
    }
    readBytes(segmentBuffer, segmentLength, amount);
    segmentLength += amount;
  }

  /**
   * Reads the two byte length and the two byte reply code of the next object,
   * plus the four byte extra length when the length is 32776.
   * 
   * @return int reply code
   * @throws com.valmeto.db2util.DrdaException
   */
  public int readReplyCode() throws com.valmeto.db2util.DrdaException, SQLException {
    // extraLength is cleared first so a previous object's four-byte length never leaks into
    // isWithinLimit or writeTo for this object.
    extraLength = 0;
    // The fast path needs all four bytes in the buffer, strictly more than four left in the
    // segment (so the segment is not finished by this read), a header already read (consumed != 0)
    // and the network state; otherwise the byte-wise path handles segment boundaries.
    if ((limit - position >= 4) && (segmentSize - consumed > 4) && 
        consumed != 0 && state == 1) {
      final int pos = position;
      consumed += 4;
      position += 4;
      requestCode = (buffer[pos] & 0xff) << 8 | (buffer[pos + 1] & 0xff);
      replyCode = (buffer[pos + 2] & 0xff) << 8 | (buffer[pos + 3] & 0xff);
    } else {
      requestCode = readUnsignedShort();
      replyCode = readUnsignedShort();
    }
    // baseOffset marks where this object's length field began, in the coordinates of the current
    // state, so isWithinLimit can compare it with getPosition.
    baseOffset = getPosition() - 4;

    // A length of 32776 means the real length follows as a four-byte value.
    if (requestCode == 32776) {
      extraLength = readInt();
    }

    return replyCode;
  }

  /**
   * Reads a string with variable length and does the appropriate conversion.
   * 
   * @return java.lang.String string
   * @throws com.valmeto.db2util.DrdaException
   */
  public final String readString(String def) throws com.valmeto.db2util.DrdaException, SQLException {
    String str = null;
    int strlen = readShort();
    if (strlen != 0) {
      str = readStringWithConverter(strlen, connection.mixedConverter);
      skip(2);
    } else {
      strlen = readShort();
      if (strlen == 0) {
        str = def;
      } else {
        str = readStringWithConverter(strlen, connection.charConverter);
      }
    }
    return str;
  }

  /**
   * Reads a string with variable length and does the appropriate conversion. If
   * the string is empty, the given number is returned as a string.
   * 
   * @return java.lang.String string
   * @throws com.valmeto.db2util.DrdaException
   */
  public final String readStringOrNumber(int val) throws com.valmeto.db2util.DrdaException, SQLException {
    String str = null;
    int strlen = readShort();
    if (strlen != 0) {
      str = readStringWithConverter(strlen, connection.mixedConverter);
      skip(2);
    } else {
      strlen = readShort();
      if (strlen == 0) {
        if (val == -1) {
          str = "";
        } else {
          str = Integer.toString(val);
        }
      } else {
        str = readStringWithConverter(strlen, connection.charConverter);
      }
    }

    return str;
  }

  /**
   * Reads the specified number of bytes. Unlike readBytesChecked, this version
   * does attempt to advance to the next reply
   * 
   * @param buffer
   *            buffer to write the bytes to
   * @param start
   *            index of start
   * @param amount
   *            number of bytes to read
   * @return number of bytes read
   * @throws com.valmeto.db2util.DrdaException
   */
  public int readBytes(byte[] buffer, int start, int amount) throws com.valmeto.db2util.DrdaException, SQLException {
    return readBytesChecked(buffer, start, amount, true);
  }

  /**
   * Reads one byte.
   * 
   * @return byte byte read
   * @throws com.valmeto.db2util.DrdaException
   */
  public final byte readByte() throws com.valmeto.db2util.DrdaException, SQLException {
    // The same fast-path rule as readReplyCode applies: the read must not end the segment, since
    // only readRawByte calls clearSegment at the boundary.
    if ((limit - position >= 1) && (segmentSize - consumed > 1) && 
        consumed != 0 && state == 1) {
      consumed++;
      return buffer[position++];
    }
    return readRawByte();
  }

  /**
   * Reads one byte as a short.
   * 
   * @return int unsigned byte as a short
   * @throws com.valmeto.db2util.DrdaException
   */
  public final short readUnsignedByteAsShort() throws com.valmeto.db2util.DrdaException, SQLException {
    if ((limit - position >= 1) && (segmentSize - consumed > 1) && 
        consumed != 0 && state == 1) {
      consumed++;
      return (short) (buffer[position++] & 0xff);
    }
    return (short) (readRawByte() & 0xff);
  }

  /**
   * Reads one byte as an integer.
   * 
   * @return int unsigned byte converted to int
   * @throws com.valmeto.db2util.DrdaException
   */
  public final int readUnsignedByte() throws com.valmeto.db2util.DrdaException, SQLException {
    if ((limit - position >= 1) && (segmentSize - consumed > 1) && 
        consumed != 0 && state == 1) {
      consumed++;
      return (buffer[position++] & 0xff);
    }
    return (readRawByte() & 0xff);
  }

  /**
   * Reads two bytes.
   * 
   * @return short read in as a short
   * @throws com.valmeto.db2util.DrdaException
   */
  public final short readShort() throws com.valmeto.db2util.DrdaException, SQLException {
    if (bigEndian) {
      if ((limit - position >= 2) && (segmentSize - consumed > 2) && 
          consumed != 0 && state == 1) {
        final int pos = position;
        consumed += 2;
        position += 2;
        return (short) (buffer[pos] << 8 | buffer[pos + 1] & 0xff);
      }

      // Java evaluates the left operand first, so the first raw byte is the high byte in
      // big-endian order.
      return (short) (readRawByte() << 8 | readRawByte() & 0xff);
    }
    if ((limit - position >= 2) && (segmentSize - consumed > 2) && 
        consumed != 0 && state == 1) {
      final int pos = position;
      consumed += 2;
      position += 2;
      return (short) (buffer[pos] & 0xff | buffer[pos + 1] << 8);
    }
    // In little-endian order the first byte read is the low byte.
    return (short) (readRawByte() & 0xff | readRawByte() << 8);
  }

  /**
   * Reads two bytes into an int.
   * 
   * @return int read in as a int
   * @throws com.valmeto.db2util.DrdaException
   */
  public final int readUnsignedShort() throws com.valmeto.db2util.DrdaException, SQLException {
    if (bigEndian) {
      if ((limit - position >= 2) && (segmentSize - consumed > 2) && 
          consumed != 0 && state == 1) {
        consumed += 2;
        // The two post-increments are evaluated left to right, so the first byte becomes the high
        // byte.
        return (buffer[position++] & 0xff) << 8 | buffer[position++] & 0xff;
      }
      return (readRawByte() & 0xff) << 8 | readRawByte() & 0xff;
    }
    if ((limit - position >= 2) && (segmentSize - consumed > 2) && 
        consumed != 0 && state == 1) {
      consumed += 2;
      return (buffer[position++] & 0xff) | ((buffer[position++] & 0xff) << 8);
    }
    return (readRawByte() & 0xff) | ((readRawByte() & 0xff) << 8);
  }

  /**
   * Reads four bytes as an int.
   * 
   * @return int read in as a int
   * @throws com.valmeto.db2util.DrdaException
   */
  public final int readInt() throws com.valmeto.db2util.DrdaException, SQLException {
    if ((limit - position >= 4) && (segmentSize - consumed > 4) && 
        consumed != 0 && state == 1) {
      final int pos = position;
      consumed += 4;
      position += 4;
      // The top byte is not masked so its sign carries into the int result; the lower bytes are
      // masked to avoid sign extension.
      if (bigEndian)
        return (buffer[pos] << 24) + ((buffer[pos + 1] & 0xff) << 16)
            + ((buffer[pos + 2] & 0xff) << 8) + (buffer[pos + 3] & 0xff);
      return (buffer[pos] & 0xff) + ((buffer[pos + 1] & 0xff) << 8)
          + ((buffer[pos + 2] & 0xff) << 16) + (buffer[pos + 3] << 24);
    }

    readBytesChecked(scratch, 0, 4, true);

    final int result;
    if (bigEndian)
      result = (scratch[0] << 24) + ((scratch[1] & 0xff) << 16) + ((scratch[2] & 0xff) << 8)
          + (scratch[3] & 0xff);
    else
      result = (scratch[0] & 0xff) + ((scratch[1] & 0xff) << 8) + ((scratch[2] & 0xff) << 16) + (scratch[3] << 24);

    return result;
  }

  /**
   * Reads eight bytes as a long.
   * 
   * @return long read in as a long
   * @throws com.valmeto.db2util.DrdaException
   */
  public final long readLong() throws com.valmeto.db2util.DrdaException, SQLException {
    if ((limit - position >= 8) && (segmentSize - consumed > 8) && 
        consumed != 0 && state == 1) {
      final int pos = position;
      consumed += 8;
      position += 8;

      // The low 32-bit half is masked to an unsigned value before adding so a set top bit in it
      // does not subtract from the high half.
      if (bigEndian)
        return ((long) ((buffer[pos] << 24) + ((buffer[pos + 1] & 0xff) << 16)
            + ((buffer[pos + 2] & 0xff) << 8) + (buffer[pos + 3] & 0xff)) << 32)
            + ((((buffer[pos + 4] << 24) + ((buffer[pos + 5] & 0xff) << 16)
                + ((buffer[pos + 6] & 0xff) << 8) + (buffer[pos + 7] & 0xff)) & 0x00000000ffffffffL));

      return (((buffer[pos] & 0xff) + ((buffer[pos + 1] & 0xff) << 8)
          + ((buffer[pos + 2] & 0xff) << 16) + (buffer[pos + 3] << 24)) & 0x00000000ffffffffL)
          + ((long) ((buffer[pos + 4] & 0xff) + ((buffer[pos + 5] & 0xff) << 8)
              + ((buffer[pos + 6] & 0xff) << 16) + (buffer[pos + 7] << 24)) << 32);
    }

    readBytesChecked(scratch, 0, 8, true);

    if (bigEndian)
      return ((long) ((scratch[0] << 24) + ((scratch[1] & 0xff) << 16) + ((scratch[2] & 0xff) << 8) + (scratch[3] & 0xff)) << 32)
          + ((((scratch[4] << 24) + ((scratch[5] & 0xff) << 16) + ((scratch[6] & 0xff) << 8) + (scratch[7] & 0xff)) & 0x00000000ffffffffL));

    return (((scratch[0] & 0xff) + ((scratch[1] & 0xff) << 8)
        + ((scratch[2] & 0xff) << 16) + (scratch[3] << 24)) & 0x00000000ffffffffL)
        + ((long) ((scratch[4] & 0xff) + ((scratch[5] & 0xff) << 8)
            + ((scratch[6] & 0xff) << 16) + (scratch[7] << 24)) << 32);
  }

  /**
   * Reads a string of the specified length and converts it.
   * 
   * @param length
   *            length of the string
   * @return java.lang.String string
   * @throws com.valmeto.db2util.DrdaException
   */
  public String readCharString(int length) throws com.valmeto.db2util.DrdaException, SQLException {
    // instead of generating array of bytes
    // each time this method is called, cache a buffer for
    // this string

    final byte[] target = this.converter.getByteCache();
    final byte[] buffer;
    if (length > target.length)
      buffer = new byte[length];
    else
      buffer = target;

    final int amount;
    // The cached converter array is used when it is large enough; longer strings get a fresh array
    // so the cache is never overrun.
    if ((limit - position >= length) && (segmentSize - consumed > length) && 
        consumed != 0 && state == 1) {
      System.arraycopy(this.buffer, position, buffer, 0, length);
      consumed += length;
      position += length;
      amount = length;
    } else {
      amount = readBytesChecked(buffer, 0, length, true);
    }
    return this.converter.decode(buffer, 0, amount);
  }

  /**
   * Converts a substring of the byte block into a String using specified
   * converter.
   * 
   * @param length
   *            length of the string
   * @param conv
   *            the converter to use when parsing the string
   * @return java.lang.String the string that was read
   * @throws com.valmeto.db2util.DrdaException
   */
  public String readStringWithConverter(int length, com.valmeto.db2util.CharacterConverter conv) throws com.valmeto.db2util.DrdaException, SQLException {
    if (length == 0) {
      return new String();
    }

    // The converter field is swapped because readCharString always decodes with this.converter; if
    // readCharString throws, the swapped converter stays in place.
    com.valmeto.db2util.CharacterConverter temp = this.converter;
    this.converter = conv;
    String result = readCharString(length);
    this.converter = temp;
    return result;
  }

  /**
   * Returns a stream that can be used to "stream" EXTDTA data. Warning: this
   * stream should be exhausted before reading the next column of data
   * 
   * @param len
   *            length to read. Any attempt to read past the length value will
   *            fail.
   */
  public InputStream openStream(int len) throws com.valmeto.db2util.DrdaException, SQLException {
    if (len < 0) {
      // A negative length means the stream has no limit other than Integer.MAX_VALUE bytes.
      maxStreamLength = Integer.MAX_VALUE;
    } else {
      maxStreamLength = len;
    }

    return new InputStream() {
      private int pos;

      // The limit is captured when the stream is created, so a later openStream call does not
      // change an open stream.
      private int length = getMaxStreamLength(DrdaBuffer.this);

      private boolean eof;

      public int read() throws IOException {
        if (pos < length) {
          try {
            // Single-byte reads go through readRawByte, which follows segment headers across
            // boundaries.
            byte data = readRawByte();
            pos++;
            return (data & 0xff);
          } catch (com.valmeto.db2util.DrdaException exception) {
            throw exception.toIOException();
          } catch (SQLException exception) {
            throw new IOException(exception.getMessage());
          }
        }
        if (eof) {
          return -1;
        } else {
          eof = true;
          return -1;
        }
      }

      public int read(byte[] data, int offset, int len) throws IOException {
        final int remaining = length - pos;

        // The bulk read never asks for more than the bytes left in the stream, so the next
        // column's data is not consumed.
        if (remaining >= len) {
          try {
            readBytes(data, offset, len);
            pos += len;
            return len;
          } catch (com.valmeto.db2util.DrdaException exception) {
            throw exception.toIOException();
          } catch (SQLException exception) {
            throw new IOException(exception.getMessage());
          }
        } else if (remaining > 0) {
          try {
            readBytes(data, offset, remaining);
            pos = length;
            eof = true;
            return remaining;
          } catch (com.valmeto.db2util.DrdaException exception) {
            throw exception.toIOException();
          } catch (SQLException exception) {
            throw new IOException(exception.getMessage());
          }
        } else {
          eof = true;
          return -1;
        }
      }

      public void close() throws IOException {
        // Closing skips any unread bytes so the buffer is positioned at the following data.
        final int remaining = length - pos;
        if (remaining > 0) {
          try {
            DrdaBuffer.this.skip(remaining);
          } catch (com.valmeto.db2util.DrdaException exception) {
            throw exception.toIOException();
          } catch (SQLException exception) {
            throw new IOException(exception.getMessage());
          }
        }
        pos = length;
        eof = true;
      }

      public int available() throws IOException {
        return length - pos;
      }
    };
  }

  public boolean hasBufferedInput() {
    return pipe != null && pipe.available() != 0;
  }

  /**
   * Skips all remaining data of the current reply.
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  public final void skipToEnd() throws com.valmeto.db2util.DrdaException, SQLException {
    if (closed) {
      return;
    }
    if (remaining() > 0) {
      skip(remaining());
    }
    // Continuation segments are followed even after hasMore is false, so a chained segment is not
    // left half-read.
    while (!atEndOfData() || isContinued) {
      if (!isContinued) {
      }
      readSegmentHeader(false);
      skip(remaining());
      clearSegment();
    }

    if (pipe != null) {
      pipe.clear();
    }
    // All positions are reset so the next reply starts with a fresh segment header read from the
    // socket.
    limit = 0;
    position = 0;
    consumed = 0;
    hasMore = false;
    segmentSize = 0;
    isLastSegment = false;
    state = 1;
  }

  /**
   * Skips the remaining data and releases the pipe and the buffer.
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  public void close() throws SQLException, com.valmeto.db2util.DrdaException {
    // The remaining reply is drained before the shared buffer is returned to the connection.
    skipToEnd();
    if (pipe != null) {
      pipe.release();
      pipe = null;
    }
    if (buffer != null) {
      connection.recycleBuffer(buffer);
      buffer = null;
    }
    closed = true;
  }

  /**
   * Resets the segment state and reads the next bytes from the socket into the
   * buffer.
   */
  public void readFromSocket() throws SQLException {
    try {
      if (buffer == null) {
        buffer = connection.takeBuffer();
      }

      // Start with no current segment
      consumed = 0;
      hasMore = true;
      segmentSize = 0;
      isLastSegment = false;

      position = 0;

      try {
        limit = input.read(buffer, 0, connection.bufferSize);
        // A return of -1 means the peer closed the stream; hasMore is cleared before the error.
        if (limit == -1) {
          hasMore = false;
          throw new com.valmeto.db2util.DrdaException(1002);
        }
      } catch (InterruptedIOException ioe) {
        // A socket timeout is reported as a plain SQLException with the SOCKETTIMEOUT message
        // instead of a connection error.
        throw new SQLException("SOCKETTIMEOUT");
      } catch (IOException ioe) {
        throw new com.valmeto.db2util.DrdaException(1018, ioe.getMessage());
      }
    } catch (com.valmeto.db2util.DrdaException io) {
      throw connection.errors.toSqlException(io, "0800");
    }
  }

  /**
   * Fill the buffer with bytes
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  private final void fillBuffer() throws com.valmeto.db2util.DrdaException, SQLException {
    // Data already queued in the pipe is read before anything from the socket.
    if (pipe != null && pipe.available() > 0) {
      int read = pipe.read(buffer, 0, connection.bufferSize);

      limit = read;

      position = 0;

    } else {
      try {
        int read = input.read(buffer, 0, connection.bufferSize);
        limit = read;

        position = 0;

        if (read == -1) {
          throw new com.valmeto.db2util.DrdaException(1002);
        }
      } catch (InterruptedIOException ioe) {
        throw new SQLException("SOCKETTIMEOUT");
      } catch (IOException ioe) {
        throw new com.valmeto.db2util.DrdaException(1018, ioe.getMessage());
      }
    }
  }

  /**
   * Fill the buffer with at least the given number of bytes
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  private final void fillBufferAtLeast(int amt, boolean ignorePipe)
      throws com.valmeto.db2util.DrdaException, SQLException {
    if (ignorePipe || pipe == null || pipe.available() <= 0) {
      // When the current segment is finished and no more segments or continuations are announced,
      // reading the socket would block, so an error is raised instead.
      if (!isContinued && !hasMore && consumed == segmentSize) {
        throw new com.valmeto.db2util.DrdaException(1001);
      }
      try {
        int read = input.read(buffer, 0, connection.bufferSize);
        limit = read;

        // Reads repeat until at least amt bytes are buffered, because a single socket read may
        // return fewer bytes than requested.
        while (read != -1 && limit < amt) {
          read = input.read(buffer, limit, connection.bufferSize - limit);
          if (read != -1) {
            limit += read;
          }
        }

        position = 0;

        if (read == -1) {
          throw new com.valmeto.db2util.DrdaException(1002);
        }
      } catch (InterruptedIOException ioe) {
        throw new SQLException("SOCKETTIMEOUT");
      } catch (IOException ioe) {
        throw new com.valmeto.db2util.DrdaException(1018, ioe.getMessage());
      }
    } else {
      limit = pipe.read(buffer, 0, connection.bufferSize);
      position = 0;
    }
  }

  /**
   * Reads next byte, looking up next segment if needed.
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  public final byte readRawByte() throws com.valmeto.db2util.DrdaException, SQLException {
    switch (state) {
    case 1:
      // consumed 0 means no segment header has been read yet; decompression may switch the state,
      // in which case the read restarts in the new state.
      if (consumed == 0) {
        readSegmentHeader(false);
        if (state != 1)
          return readRawByte();
      }
      if (position == limit) {
        fillBuffer();
      }
      consumed++;
      // Reaching the segment size clears the segment so the next read parses a new header.
      if (consumed == segmentSize) {
        clearSegment();
      }
      return buffer[position++];
    case 2:
      if (inflatedPos == inflatedLength) {
        state = 1;
        clearSegment();
        return readRawByte();
      } else {
        consumed++;
        return inflated[inflatedPos++];
      }
    case 3:
      if (segmentPos == segmentLength) {
        throw new com.valmeto.db2util.DrdaException(1001);
      } else {
        // The state is restored on the last byte rather than after it, so the following read comes
        // from the saved source.
        if (segmentPos + 1 == segmentLength) {
          state = savedState;
        }
        return segmentBuffer[segmentPos++];
      }
    }
    return 0;
  }

  /**
   * Reads bytes, looking up next segment if needed.
   * 
   * @return number of bytes read
   * @throws com.valmeto.db2util.DrdaException
   */
  public int readBytesChecked(byte[] result, int pos, int len, boolean fetchNext)
      throws com.valmeto.db2util.DrdaException, SQLException {
    if (len <= 0)
      return 0;

    switch (state) {
    case 1:
      // Is it possible for the consumed not to be a multiple of
      // segmentSize?
      for (int remaining = len; remaining > 0;) {
        if (consumed == 0 && fetchNext) {
          readSegmentHeader(false);
          if (state != 1)
            return (len - remaining) + readBytesChecked(result, pos, remaining, fetchNext);
        }
        final int amount;
        // Each pass copies at most the rest of the current segment so segment headers in the
        // stream are never copied as data.
        if (remaining <= segmentSize - consumed)
          amount = remaining;
        else
          amount = segmentSize - consumed;

        // Avoid refilling the buffer if we can
        if (limit - position >= amount) {
          System.arraycopy(buffer, position, result, pos, amount);
          position += amount;
          consumed += amount;
          remaining -= amount;
          pos += amount;
        } else {
          // Need to copy part of buffer, refill buffer, copy
          // remaining
          int toCopy = limit - position;
          System.arraycopy(buffer, position, result, pos, toCopy);
          // Refill buffer
          fillBufferAtLeast(amount - toCopy, false);

          System.arraycopy(buffer, position, result, pos + toCopy, amount - toCopy);

          position += amount - toCopy;
          consumed += amount;
          remaining -= amount;
          pos += amount;
        }
        if (consumed == segmentSize && fetchNext)
          clearSegment();
      }
      return len;
    case 2: {
      if (inflatedPos == inflatedLength) {
        state = 1;
        if (fetchNext)
          clearSegment();
        return readBytesChecked(result, pos, len, fetchNext);
      } else {
        int bytesRead = Math.min(len, inflatedLength - inflatedPos);
        System.arraycopy(inflated, inflatedPos, result, pos, bytesRead);
        inflatedPos += bytesRead;
        consumed += bytesRead;
        if (bytesRead < len) {
          // Continue with the following data
          bytesRead += readBytesChecked(result, pos + bytesRead, len - bytesRead, fetchNext);
        }
        return bytesRead;
      }
    }
    case 3: {
      // The segment buffer state never spans segments; asking for more than it holds is an error
      // rather than a partial read.
      if (segmentPos + len > segmentLength) {
        throw new com.valmeto.db2util.DrdaException(1001);
      }

      final int bytesRead = Math.min(len, segmentLength - segmentPos);
      System.arraycopy(segmentBuffer, segmentPos, result, pos, bytesRead);
      segmentPos += bytesRead;

      if (segmentPos == segmentLength) {
        state = savedState;
        segmentLength = 0;
      }
    }
    }
    return len;
  }

  /**
   * This ignores the rest of the record, including continuation segments.
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  public final void skipRestOfRecord() throws com.valmeto.db2util.DrdaException, SQLException {
    if (remaining() == 0) {
      return;
    }
    skip(remaining());
    clearSegment();

    // Continuation segments of the record are skipped until the chain ends.
    while (isContinued || isLastSegment) {
      readSegmentHeader(false);
      skip(remaining());
      clearSegment();
    }
  }

  /**
   * Skips nextBytes without having to reallocate array
   * 
   * @param nextBytes
   * @throws com.valmeto.db2util.DrdaException
   */
  public final void skip(int nextBytes) throws com.valmeto.db2util.DrdaException, SQLException {
    if (nextBytes <= 0)
      return;
    switch (state) {
    case 1:
      // The fast path applies only when the skip stays inside both the current segment and the
      // bytes already buffered.
      if (consumed + nextBytes <= segmentSize && position + nextBytes <= limit) {

        position += nextBytes;
        consumed += nextBytes;
        if (consumed == segmentSize) {
          clearSegment();
        }
      } else {
        // Need to skip over parts of records
        for (int remaining = nextBytes; remaining > 0;) {
          if (consumed == 0) {
            readSegmentHeader(false);
            if (state != 1) {
              // If reading the header switched to inflated data, the rest of the skip continues in
              // that state.
              skip(remaining);
              return;
            }
          }
          final int amount;
          if (remaining <= segmentSize - consumed)
            amount = remaining;
          else
            amount = segmentSize - consumed;

          // Avoid refilling the buffer if we can
          if (limit - position >= amount) {
            position += amount;
            consumed += amount;
            remaining -= amount;
          } else {
            int toCopy = limit - position;
            // Refill buffer
            fillBufferAtLeast(amount - toCopy, false);

            position += amount - toCopy;
            consumed += amount;
            remaining -= amount;
          }
          if (consumed == segmentSize)
            clearSegment();
        }
      }
      break;
    case 2:
      if (inflatedPos == inflatedLength) {
        state = 1;
        clearSegment();
        skip(nextBytes);
        break;
      } else {
        int bytesRead = Math.min(nextBytes, inflatedLength - inflatedPos);
        inflatedPos += bytesRead;
        consumed += bytesRead;
        if (bytesRead < nextBytes) {
          // Continue with the following data
          skip(nextBytes - bytesRead);
        }
      }
      break;

    case 3:
      if (segmentPos + nextBytes > segmentLength) {
        throw new com.valmeto.db2util.DrdaException(1001);
      }
      segmentPos += nextBytes;

      if (segmentPos == segmentLength) {
        state = savedState;
      }
      break;
    }
  }

  /**
   * Returns true if there is a valid header for the next chunk of data and if
   * the remaining buffer is large enough for a DDM header
   * 
   * @return whether there is valid data in the buffer
   * @throws com.valmeto.db2util.DrdaException
   */
  public final boolean checkHeader(boolean force) throws com.valmeto.db2util.DrdaException {
    if (!force && !isWithinLimit()) {
      return false;
    }

    try {
      // A DDM header has 0x14 0x6C as its third and fourth bytes; the two bytes before them are
      // the length.
      if (remaining() >= 4) {
        return peekByte(2) == (byte) 0x14 && peekByte(3) == (byte) 0x6C;
      } else if (remaining() == 0 && hasMore) {
        // There isn't enough data to determine whether it is a DDM header
        // Read the next segment and peek into that
        if (this.state == 2) {
          if (position == limit) {
            fillBuffer();
          }
          readSegmentHeader(false);
          return peekByte(2) == (byte) 0x14 && peekByte(3) == (byte) 0x6C;
        } else {
          // With no bytes left in the segment, the next segment header occupies the first six
          // bytes, so the DDM marker is expected at offsets 8 and 9.
          return peekByte(8) == (byte) 0x14 && peekByte(9) == (byte) 0x6C;
        }
      }
      return false;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Peeks at the next byte in the buffer without consuming it
   * 
   * @param amount
   *            the number of bytes to peek ahead of the next byte
   * @return the next byte
   * @throws com.valmeto.db2util.DrdaException
   */
  public final byte peekByte(int amount) throws com.valmeto.db2util.DrdaException, SQLException {
    switch (state) {
    case 1:
      if (position == limit) {
        fillBuffer();
      }
      // A peek never refills past the current buffer, so a peek across a buffer boundary reports
      // error 1025.
      if (position + amount > limit) {
        throw new com.valmeto.db2util.DrdaException(1025);
      }
      return buffer[position + amount]; // return next amount byte
    case 2:
      if (inflatedPos + amount > inflatedLength) {
        throw new com.valmeto.db2util.DrdaException(1025);
      }
      return inflated[inflatedPos + amount];
    case 3:
      if (segmentPos + amount > segmentLength) {
        throw new com.valmeto.db2util.DrdaException(1025);
      } else {
        return segmentBuffer[segmentPos + amount];
      }
    }
    return 0;
  }

  /**
   * Reads one segment header. Need to clear the segment before calling this
   * method
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  protected final void readSegmentHeader(boolean ignorePipe) throws com.valmeto.db2util.DrdaException, SQLException {
    if (!isContinued) {
      headerLength = 6;
    } else {
      headerLength = 2;
    }
    // A header split across two socket reads is assembled in the header array from its two parts.
    if (limit - position >= headerLength) { // Common case: just copy
      // out of the buffer
      System.arraycopy(buffer, position, header, 0, headerLength);
      position += headerLength;
    } else { // Rare case: a piece of the header is in this buffer, the rest
      // is in the next buffer.
      if (buffer == null) {
        throw new com.valmeto.db2util.DrdaException(1002);
      }
      // partialCount bytes come from the old buffer; the rest is taken from the start of the
      // refilled buffer.
      partialCount = limit - position;
      System.arraycopy(buffer, position, header, 0, partialCount);

      fillBufferAtLeast(headerLength - partialCount, ignorePipe);

      System.arraycopy(buffer, position, header, partialCount, headerLength - partialCount);
      position += headerLength - partialCount;
    }

    // The low 15 bits of the first two header bytes give the segment length including the header;
    // the top bit marks a continuation. Example: bytes 0x80 0x20 give segmentSize 0x20 = 32 and
    // isContinued true.
    segmentSize = (header[0] & (int)0x7f) << 8 | (header[1] & (int)0x00ff);
    isContinued = (header[0] & (int)0x80) != 0;
    // Only the low nibble of the fourth header byte decides compression (value 4); the high nibble
    // decides hasMore, so the two flags are read independently from one byte.
    isCompressed = ((header[3] & (int)0xf) == 4);
    hasMore = (header[3] & (int)0xf0) != 0;

    // A two-byte header that is not itself continued ends a chain of continuation segments, so it
    // is marked as the last segment for decompressLast.
    isLastSegment = !isContinued && headerLength == 2;

    // This must be set only after all the header bytes
    // are read because, otherwise, it throws off the
    // countdown of bytes remaining to be read.
    consumed = headerLength;
    // When ignorePipe is set the raw compressed bytes are forwarded as they are, so decompression
    // is skipped and any inflated state is dropped back to the network state.
    if (isCompressed) {
      if (!ignorePipe) {

        decompressSegment();
      } else if (state == 2) {
        state = 1;
      }
    } else if (state == 2) {
      state = 1;
    }
  }

  /**
   * Marks current segment as processed. If more data to process, call
   * readSegmentHeader
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  protected final void clearSegment() throws com.valmeto.db2util.DrdaException {
    consumed = 0;
    segmentSize = 0;
    if (isLastSegment) {
      isLastSegment = false;
    }
    if (state == 2) {
      state = 1;
    }
  }

  /**
   * Return the number of bytes remaining to be read in the current segment
   * 
   * @throws com.valmeto.db2util.DrdaException
   * @return the number of bytes remaining to be read in the current segment
   */
  public final int remaining() throws com.valmeto.db2util.DrdaException {
    return segmentSize - consumed;
  }

  /**
   * Decompresses the segment into the inflated buffer.
   * 
   * @throws com.valmeto.db2util.DrdaException
   */
  private final void decompressSegment() throws com.valmeto.db2util.DrdaException, SQLException {
    if (codec == null) {
      copyStateFrom(connection.codec);
    }
    inflatedLength = 0;
    inflatedPos = 0;
    int amount = 0;
    if (this.inflated == null) {
      // Both work arrays are allocated once and reused for every compressed segment of this
      // buffer.
      this.inflated = new byte[32780];
      this.compressed = new byte[32780];
    }

    // The codec call depends on the segment's position in a chain: plain for a single segment,
    // last for the closing two-byte segment, continued otherwise.
    if (!isContinued && !isLastSegment) {
      // fetchNext is false so reading the compressed body never pulls in the next segment header
      // while this one is being inflated.
      amount = this.readBytesChecked(compressed, 0, remaining(), false);
      inflatedLength = codec.decompress(compressed, 0, amount, inflated, 0);
    } else if (isLastSegment) {
      amount = this.readBytesChecked(compressed, 0, remaining(), false);
      inflatedLength = codec.decompressLast(compressed, 0, amount, inflated, 0);
    } else {
      amount = this.readBytesChecked(compressed, 0, remaining(), false);
      inflatedLength = codec.decompressContinued(compressed, 0, amount, inflated, 0);
    }

    clearSegment();

    // After inflation the segment counters describe the inflated data, so remaining() and consumed
    // count decompressed bytes while state 2 is active.
    segmentSize = inflatedLength;
    inflatedPos = 0;
    consumed = 0;
    state = 2;
  }

  /**
   * Forward current buffer state to a pipe This is used to help DDM
   * reassembly--if DDM reply is on two buffers, this is used to re-assemble the
   * buffer into a contiguous buffer for DDM processing
   * 
   * @return boolean true
   * @throws SQLException
   *             if an error occurs
   * @throws com.valmeto.db2util.DrdaException
   */
  public final boolean forwardToPipe() throws SQLException, com.valmeto.db2util.DrdaException {
    if (!hasMore && segmentSize == 0) {
      return true;
    }
    if (pipe == null) {
      pipe = new com.valmeto.db2util.SegmentPipe(0);
    }
    // We don't alter the state of the current buffer, so
    // use local variables
    int clSegmentSize = this.segmentSize;
    int clConsumed = this.consumed;
    boolean clIsContinued = this.isContinued;
    boolean clIsLastSegment = this.isLastSegment;
    boolean clHasMore = this.hasMore;
    boolean clIsCompressed = this.isCompressed;
    int clState = this.state;
    byte[] clHeader = new byte[] { header[0], header[1], header[2],
        header[3], header[4], header[5] };

    // When bytes of the current segment remain, its header was already consumed, so the first pass
    // writes only the body.
    boolean firstRead = (remaining() == 0) ? false : true;

    // for a continuation, base offset should be 0
    if (!this.isWithinLimit()) {
      // For an ordinary length, the bytes already read are subtracted so the length matches what
      // is left in the pipe.
      if (this.requestCode != 32776 && this.requestCode != 32772) {
        // subtract the amount read so far from the expected length
        this.requestCode -= (getPosition() - baseOffset);
      }
      baseOffset = 0;
    }

    // Segments are copied, headers included, until no more segments or continuations remain;
    // ignorePipe on the header read keeps data compressed and reading from the socket.
    while (hasMore || firstRead || isContinued) {
      // We don't read a header the first time
      if (!firstRead) {
        readSegmentHeader(true);
        pipe.write(header, 0, headerLength);
      } else {
        firstRead = false;
      }
      int toRead = remaining();
      int read;
      if (state == 3) {
        read = Math.min(toRead, segmentLength - segmentPos);
        pipe.write(segmentBuffer, segmentPos, read);
        segmentPos += read;
        if (segmentPos == segmentLength) {
          state = savedState;
        }
        toRead -= read;
      }
      if (state == 2) {
        pipe.write(inflated, inflatedPos, toRead);
        inflatedPos += toRead;
        consumed += toRead;
      } else {
        // Avoid refilling the buffer if we can
        if (limit - position >= toRead) {
          pipe.write(buffer, position, toRead);
          position += toRead;
          consumed += toRead;
        } else {
          // Need to copy part of buffer, refill buffer, copy
          // remaining
          int toCopy = limit - position;
          pipe.write(buffer, position, toCopy);

          fillBufferAtLeast(toRead - toCopy, true);

          pipe.write(buffer, position, toRead - toCopy);

          position += toRead - toCopy;
          consumed += toRead;
        }
      }
      clearSegment();
    }
    // The saved segment fields are restored, so the current segment is still described as before
    // the copy; the byte positions and pipe contents do not go back.
    segmentSize = clSegmentSize;
    consumed = clConsumed;
    isContinued = clIsContinued;
    isLastSegment = clIsLastSegment;
    hasMore = clHasMore;
    isCompressed = clIsCompressed;
    state = clState;

    header = clHeader;
    return true;
  }

  /**
   * Writes the rest of the current reply, with its segment headers and a new
   * object header, into the reply buffer.
   * 
   * @return the position after the written data
   * @throws SQLException
   *             if an error occurs
   * @throws com.valmeto.db2util.DrdaException
   */
  public final int writeTo(int pos, int codepoint, int errorCode, com.valmeto.db2util.ReplyBuffer replyBuffer)
      throws SQLException, com.valmeto.db2util.DrdaException {
    if (!hasMore && segmentSize == 0) {
      return 0; // nothing to forward
    }
    boolean firstSegment = true;
    byte[] clHeader = new byte[] { header[0], header[1], header[2],
        header[3], header[4], header[5] };
    do {
      if (!firstSegment) {
        readSegmentHeader(false);
        clHeader[0] = header[0];
        clHeader[1] = header[1];
        // A continuation header is only two bytes, so the last four bytes of the first header are
        // kept for it.
        if (headerLength == 6) {
          clHeader[2] = header[2];
          clHeader[3] = header[3];
          clHeader[4] = header[4];
          clHeader[5] = header[5];
        }
      }
      if (isCompressed) {
        // A compressed segment is rewritten with its inflated length; the first segment also
        // carries the four-byte object header written below.
        int csize = remaining() + headerLength;
        if (firstSegment) {
          csize += 4;
        }
        if (isContinued) {
          // The top bit of the length marks a continued segment, as readSegmentHeader decodes it.
          csize = 0x8000 | csize;
        }
        clHeader[0] = (byte) (csize >>> 8);
        clHeader[1] = (byte) (csize);

        // The low nibble is set to 3 so the written segment is no longer marked as compressed
        // (value 4), while the high nibble keeps hasMore.
        clHeader[3] = (byte) ((header[3] & 0xF0) | 0x03);
      }

      pos += replyBuffer.write(pos, clHeader, 0, headerLength);

      if (firstSegment) {
        replyBuffer.writeByte(pos++, (byte) (codepoint >>> 8 & 0xff));
        replyBuffer.writeByte(pos++, (byte) (codepoint & 0xff));
        replyBuffer.writeByte(pos++, (byte) (errorCode >>> 8 & 0xff));
        replyBuffer.writeByte(pos++, (byte) (errorCode & 0xff));
        if (codepoint == 32776) {
          replyBuffer.writeByte(pos++, (byte) (extraLength >>> 24 & 0xff));
          replyBuffer.writeByte(pos++, (byte) (extraLength >>> 16 & 0xff));
          replyBuffer.writeByte(pos++, (byte) (extraLength >>> 8 & 0xff));
          replyBuffer.writeByte(pos++, (byte) (extraLength & 0xff));
        }
        firstSegment = false;
      }

      int copyLen = remaining();
      if (isCompressed) {
        pos += replyBuffer.write(pos, inflated, inflatedPos, copyLen);
        inflatedPos += copyLen;
        consumed += copyLen;
      } else {
        // Avoid refilling the buffer if we can
        if (limit - position >= copyLen) {
          pos += replyBuffer.write(pos, buffer, position, copyLen);
          position += copyLen;
          consumed += copyLen;
        } else {
          // Need to copy part of buffer, refill buffer, copy
          // remaining
          int toCopy = limit - position;
          pos += replyBuffer.write(pos, buffer, position, toCopy);

          fillBufferAtLeast(copyLen - toCopy, true);

          pos += replyBuffer.write(pos, buffer, position, copyLen - toCopy);

          position += copyLen - toCopy;
          consumed += copyLen;
        }
      }
      clearSegment();
    } while (isContinued);
    return pos;
  }

  public long getPosition() {
    switch (state) {
    case 1:
      return position;
    case 2:
      return inflatedPos;
    case 3:
      return segmentPos;
    }
    return position;
  }

  public boolean isWithinLimit() {
    // For length 32772 the object ends only when its last segment is fully consumed.
    if (this.requestCode == 32772) {
      if (!isLastSegment) {
        return false;
      }
      return segmentSize == consumed;
    }
    long limit;
    // For 32776 the limit covers the four-byte extended length field plus the declared length;
    // otherwise the length itself is the limit from baseOffset.
    if (this.requestCode == 32776)
      limit = baseOffset + 4 + this.extraLength;
    else
      limit = baseOffset + this.requestCode;
    if (limit > getPosition())
      return false;
    else
      return true;
  }

  static int getMaxStreamLength(DrdaBuffer drdaBuffer) {
    return drdaBuffer.maxStreamLength;
  }
}
