/*
 * Provides a DRDA result cursor for DB2. Rows are read through a ColumnDescriptor that holds the
 * reply buffers. Column values come from getDescribeValue, which rewrites catalog values by
 * section kind and server type and otherwise returns the raw describe result. The constructor
 * copies a reader's fetch state into a new descriptor, moveNext advances it, and finish drains
 * remaining reply data, loads LOB values held in two linked lists and, with refresh set, may open
 * the statement again. The read and write pairs store locators and streams in a RandomAccessFile
 * as a length-prefixed byte block, so each read method expects the layout its matching write
 * method produces.
 */
package com.valmeto.jdbc.db2;

import com.valmeto.db2util.ByteArrayUtil;
import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.drda.ColumnDescriptor;
import com.valmeto.jdbc.db2.drda.DrdaBuffer;
import com.valmeto.jdbc.db2.drda.DrdaColumnType;
import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2.drda.DrdaCursorSource;
import com.valmeto.jdbc.db2.drda.DrdaParamState;
import com.valmeto.jdbc.db2.drda.DrdaReader;
import com.valmeto.jdbc.db2.drda.DrdaResultLayout;
import com.valmeto.jdbc.db2base.BaseCursor;
import com.valmeto.jdbc.db2base.ColumnInfoSet;
import com.valmeto.jdbc.db2base.ColumnMetaSource;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.LobHandle;
import com.valmeto.jdbc.db2base.RowDescriptor;
import com.valmeto.jdbc.db2base.StreamHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.sql.SQLException;

public class DrdaCursor extends BaseCursor {
    private static String footprint = "$Revision:   3.93.1.13  $";

     /**
      * Descriptor through which every fetch, describe and execute of this cursor runs; reopen
      * replaces it with a new instance.
      */
     public ColumnDescriptor statement;
     /**
      * Set by finish, markClosed and the no-argument constructor; once true, moveNext returns
      * false and finish skips all draining.
      */
     boolean closed;
     DrdaConnection connection;
     /**
      * Set to true once reopen has run.
      */
     boolean reopened;
     /**
      * Cache filled by getColumnInfo; finish clears it so the next call builds it again from the
      * current descriptor.
      */
     ColumnInfoSet columnInfo;
     /**
      * Head of a list, chained through next, of kind 3 stream values that had no data when
      * getDescribeValue returned them; finish fetches them when refresh is set.
      */
     ResultValueFactory lobHead;
     /**
      * Head of a list, chained through next, of loaded locators that had no data when
      * getDescribeValue returned them; finish loads them when refresh is set.
      */
     LobLocator clobHead;
     /**
      * Type name and type code of the current catalog row, kept across getDescribeValue calls:
      * kind 2 recomputes both when the descriptor mode is 0, and kind 24 stores a column 5 result
      * in sqlType for a later column 15 request.
      */
     String typeName = null;
     int sqlType = 0;

     public DrdaCursor(DrdaCursorSource source, DrdaConnection connection)
         throws SQLException {
         // The casts require source to be a DrdaReader at runtime; otherwise a ClassCastException
         // is thrown before any field is set.
         statement = new ColumnDescriptor(((DrdaReader) source).drdaConnection, ((DrdaReader) source).writer,
            ((DrdaReader) source).buffer, ((DrdaReader) source).scrollable, ((DrdaReader) source).layout);
         // Copies the reader's columns, options, pending data and scroll state, so the cursor
         // starts from the same fetch state as the reader.
         statement.columns = source.columns;
         statement.options = source.options;
         statement.normalize = ((DrdaReader) source).normalize;
         statement.pending = source.pending;
         statement.holdable = ((DrdaReader) source).holdable;
         statement.refresh = ((DrdaReader) source).refresh;
         statement.active = ((DrdaReader) source).active;
         statement.closeOnEnd = ((DrdaReader) source).closeOnEnd;
         statement.pendingFetch = ((DrdaReader) source).pendingFetch;
         statement.moreRows = source.moreRows;
         statement.updatable = source.updatable;
         statement.canScroll = source.canScroll;
         statement.rowOffset = source.rowOffset;
         closed = false;
         reopened = false;
         this.connection = connection;
     }

     /**
      * Builds a cursor with no descriptor or connection; closed is true, so moveNext returns false
      * at once and finish only sets closed again.
      */
     public DrdaCursor() throws SQLException {
         closed = true;
     }

     public void finish() throws SQLException {
         // Dropping the cache makes a later getColumnInfo call rebuild it from whichever
         // descriptor is current.
         columnInfo = null;

         try {
             // A buffer left in state 3 is put back to state 1 with pendingFetch set, the same
             // reset moveNext makes when it runs out of rows.
             if (statement != null && statement.buffer.state == 3) {
                statement.buffer.state = 1;
                statement.pendingFetch = true;
             }

             if (!closed) {
                // When the current buffer still holds data, the statement is released and executed
                // again to process it before the primary buffer is handled.
                statement.prepareFetch();
                if (!statement.buffer.atEndOfData()) {
                    statement.release();
                    statement.execute(context);
                }

                // The primary buffer is processed by pointing buffer at it for the execute call;
                // afterwards buffer is set to secondaryBuffer, not to the buffer in use before, so
                // the later steps here act on the secondary buffer.
                if (statement.primaryBuffer != null) {
                   if (!statement.primaryBuffer.atEndOfData()) {
                      statement.release();
                      statement.buffer = statement.primaryBuffer;
                      statement.execute(context);
                      statement.buffer = statement.secondaryBuffer;
                   }
                }

                // With refresh set, each listed LOB value that still has no data is fetched or
                // loaded first, and then the statement is opened, flushed and executed.
                if (statement.refresh) {
                    ResultValueFactory factory = lobHead;

                    while (factory != null) {
                        if (factory.kind == 3) {
                            // A stream value is fetched only if its owner is not exhausted and its
                            // reader still has a source; otherwise its data stays null.
                            if (factory.data == null && !factory.owner.exhausted && factory.owner.reader.getSource() != null)
                                factory.fetchData();
                        }

                        factory = factory.next;
                    }

                    LobLocator locator = clobHead;

                    while (locator != null) {
                        if (locator.loaded) {
                            if (locator.data == null && !locator.owner.exhausted)
                                locator.load();
                        }

                        locator = locator.next;
                    }

                    // On version 8+ servers a section with several entries keeps its cursor
                    if(connection.isVersionAtLeast8() && section != null) {
                    	if (((DrdaStatementContext) section).entries == null || ((DrdaStatementContext) section).entries.length <= 1)
                    	{
                        statement.open(context, hints);
                        statement.flush();
                        statement.execute(context);
                    	}
                    }
                    else {
                        // Servers below version 8, or a cursor with no section, always open, flush
                        // and execute the statement here.
                        statement.open(context, hints);
                        statement.flush();
                        statement.execute(context);
                    }
                } else if (connection.connection.serverId && connection.connection.supportsMultiRowFetch
                           && connection.connection.connected)
                {
                   // Without refresh, on a connection where serverId, multi-row fetch support and
                   // connected all hold, the socket is closed unless the section has more than one
                   // entry.
                   if (section == null || ((DrdaStatementContext) section).entries == null
                       || ((DrdaStatementContext) section).entries.length <= 1) {
                     connection.connection.closeSocket();
                   }
                }

               // Skipping to the end of the buffer and closing the primary buffer happen for every
               // open cursor, whichever branch ran above.
               if (statement.buffer != null)
                  statement.buffer.skipToEnd();

               if (statement.primaryBuffer != null)
                 statement.primaryBuffer.close();
             }
             // closed becomes true only when every step succeeds; a DrdaException leaves it false
             // and is rethrown as an SQLException by the connection's error handler.
             closed = true;
        } catch (DrdaException e) {
             throw connection.errors.toSqlException(e);
        }
     }

     /**
      * Marks the cursor closed without draining buffers or touching the connection, unlike finish.
      */
     public void markClosed() throws SQLException {
         closed = true;
     }

     /**
      * Each call clears fetchDone before asking the descriptor to advance; a closed cursor returns
      * false without touching the descriptor.
      */
     public boolean moveNext(int startPosition) throws SQLException {
         if (closed)
             return false;

         statement.fetchDone = false;

         if (statement.advance(context))
             return true;
         else {
            // After the last row, canScroll stays true only if the buffer's segment is larger than
            // what has been consumed; a segment of 100 with 100 consumed turns it off.
            statement.canScroll = statement.canScroll &&
               statement.buffer.segmentSize > statement.buffer.consumed;

            if (statement.buffer.state == 3) {
                statement.buffer.state = 1;
                statement.pendingFetch = true;
            }
            return false;
         }
     }

     /**
      * Returns a column of the current row, applying rules in order: early checks answer or
      * renumber columns by section kind, infoTypes 20 and 19 record LOB values still without data,
      * the labelled blocks rewrite specific columns, and any column left unset falls back to the
      * raw describe result.
      */
     public DescribeValue getDescribeValue(int columnIndex, int infoType)
         throws SQLException {

        // With supportsRowIdColumns set, kind 1 columns above 5 and kind 2 columns 19 to 23 are
        // answered without reading the row: null text, null binary for column 22, and an empty
        // string for column 23.
        if (section != null && section.kind != 0 && connection.supportsRowIdColumns) {
           if (section.kind == 1 && columnIndex > 5) {
              DescribeValue value = section.meta.newText();
              value.setNull();
              return value;
           }
            if (section.kind == 2 && columnIndex > 18) {
               DescribeValue value = null;

               switch (columnIndex) {
                 case 19 :
                 case 20 :
                 case 21 :
                    value = section.meta.newText();
                    value.setNull();
                    break;
                 case 22 :
                    value = section.meta.newBinary();
                    value.setNull();
                    break;
                 case 23 :
                    value = section.meta.newText();
                    value.setString("");
                    break;
              }
              return value;
            }
        }

        // With fewer than 8 columns, column 6 is reported as 0 and later columns shift down
        if (section != null && section.kind == 7 && columnIndex > 5
            && statement.columns.length < 8) {
           // Example with 7 columns: a request for 6 gives 0, 7 reads column 6 and 8 reads column
           // 7; the kind 7 block further down sees the shifted index.
           if (columnIndex == 6) {
              DescribeValue value = section.meta.newNumber();
              value.setInt(0);
              return value;
           }
           else {
              columnIndex--;
           }
        }

        // For kind 15 on server version 5 fix level 4, a request for column 1 reads column 2 and a
        // request for column 2 is null; case 15 below then trims the shifted value.
        if (section != null && section.kind == 15 && connection.serverVersion==5 && connection.serverFixLevel==4) {
           if (columnIndex == 1) {
              columnIndex++;
           }
           else if (columnIndex == 2) {
              DescribeValue value = section.meta.newText();
              value.setNull();
              return value;
           }
        }

        DescribeValue value = null;

        // A kind 3 stream value with no data yet is appended to the end of the lobHead list so
        // finish can fetch it; each append walks the list from its head.
        if (infoType == 20) {
            value = statement.describe(columnIndex, infoType, context);
            Object data = value.getValue();

            if (data instanceof ResultValueFactory) {
                ResultValueFactory factory = (ResultValueFactory) data;
                if (factory.kind == 3 && factory.data == null) {
                    if (lobHead == null)
                        lobHead = factory;
                    else {
                        ResultValueFactory next = lobHead;

                        while (next.next != null)
                            next = next.next;
                        next.next = factory;
                    }
                }
            }
        } else if (infoType == 19) {
            // Loaded locators without data are appended to the end of the clobHead list in the
            // same way, for finish to load.
            value = statement.describe(columnIndex, infoType, context);
            Object data = value.getValue();

            if (data instanceof LobLocator) {
                LobLocator locator = (LobLocator) data;
                if (locator.loaded && locator.data == null) {
                    if (clobHead == null)
                        clobHead = locator;
                    else {
                        LobLocator next = clobHead;

                        while (next.next != null)
                            next = next.next;
                        next.next = locator;
                    }
                }
            }
        }

        // Routing: break done returns at once, break accessTail runs the block after accessTail,
        // break catalogTail runs the block after catalogTail, and a plain break leaves the switch
        // into the block just after it. Inside a block, a later if overwrites a value set by an
        // earlier one.
        done: {
         if (section != null && section.kind != 0) {
          catalogTail: {
           accessTail: {
           switch (section.kind) {
           case 1:
              // Column 1 becomes the connection's mixed CCSID string in upper case and a non-null
              // column 2 is trimmed, for example "ABC   " to "ABC"; other columns keep the raw
              // value.
              if (connection.supportsRowIdColumns && columnIndex == 1) {
                 value = connection.connection.newText();
                 value.setString(connection.connection.mixedCcsid.toUpperCase());
              }

              if (columnIndex == 2) {
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (!temp.isNull()) {
                    String newValue = temp.getString(-1, connection.errors).trim();

                    value = connection.connection.newText();
                    value.setString(newValue);
                 }
              }
              break done;

           case 2:
              // typeName and sqlType are recomputed only when the descriptor mode is 0; in any
              // other mode the values left by an earlier call are used for this row.
              if (statement.mode == 0) {
                 typeName = statement.describe(6, 10, context).getString(-1, converter).trim();

                 // Expand abbreviated catalog type names
                 if (typeName.indexOf("VARBIN") == 0)
                     typeName = "VARBINARY";
                 else if (typeName.indexOf("VARG") == 0)
                     typeName = "VARGRAPHIC";
                 else if (typeName.indexOf("VARGRAPH") == 0)
                     typeName = "VARGRAPHIC";
                 else if (typeName.indexOf("LONGVARG") == 0)
                     typeName = "LONG VARGRAPHIC";
                 else if (typeName.indexOf("TIMESTMP") == 0)
                     typeName = "TIMESTAMP";

                 // A character type gets a FOR BIT DATA name when the row marks it as bit data,
                 // which each server signals differently: type 8 by column 23 equal to 65535, type
                 // 3 by column 23 equal to B, subtype 8 by column 24 equal to 0.
                 if (connection.serverType == 8) {
                     boolean isBitData = statement.describe(23, 10, context).getInt(converter) == 65535;

                         if (isBitData) {
                             // LONG VARCHAR is tested before VARCHAR and VARCHAR before CHAR
                             // because each shorter name occurs inside the longer ones; testing
                             // CHAR first would turn VARCHAR into CHAR() FOR BIT DATA.
                             if (typeName.indexOf("LONG VARCHAR") != -1)
                                 typeName = "LONG VARCHAR() FOR BIT DATA";
                             else if (typeName.indexOf("VARCHAR") != -1)
                                 typeName = "VARCHAR() FOR BIT DATA";
                             else if (typeName.indexOf("CHAR") != -1)
                                 typeName = "CHAR() FOR BIT DATA";
                         }
                 } else if (connection.serverType == 3) {
                     String usageType = statement.describe(23, 10, context).
                                         getString(-1, converter);

                     if (usageType.equalsIgnoreCase("B")) {
                         if ((typeName.indexOf("LONG VARCHAR") != -1) || (typeName.indexOf("LONGVAR") != -1))
                             typeName = "LONG VARCHAR() FOR BIT DATA";
                         else if (typeName.indexOf("VARCHAR") != -1)
                                 typeName = "VARCHAR() FOR BIT DATA";
                         else if (typeName.indexOf("CHAR") != -1)
                                 typeName = "CHAR() FOR BIT DATA";
                     }
                 } else if (connection.serverSubtype == 8) {
                   boolean isBitData = statement.describe(24, 4, context).getInt(converter) == 0;

                   if (isBitData){
                          if ((typeName.indexOf("LONG VARCHAR") != -1) || (typeName.indexOf("LONGVAR") != -1))
                              typeName = "LONG VARCHAR() FOR BIT DATA";
                          else if (typeName.indexOf("VARCHAR") != -1)
                              typeName = "VARCHAR() FOR BIT DATA";
                          else if (typeName.indexOf("CHAR") != -1)
                              typeName = "CHAR() FOR BIT DATA";
                      }
                 }

                 // The mapper's code is overridden for XML and the graphic types, and graphic
                 // codes depend on whether the section's encoding is Unicode; VARGRAPHIC, for
                 // example, gives 12 with Unicode and -9 otherwise.
                 sqlType = statement.typeMapper.map(typeName);

                 // The prefix tests need index 0, so GRAPHIC matches only names starting with
                 // GRAPHIC, not VARGRAPHIC or LONG VARGRAPHIC, which have their own branches.
                 if (typeName.indexOf("XML") == 0)
                    sqlType = connection.connection.driverTag;
                 else if (typeName.indexOf("GRAPHIC") == 0) {
                    if (((ColumnMetaSource) section.meta).encoding.isUnicode())
                       sqlType = 1;
                    else
                       sqlType = -15;
                 } else if ((typeName.indexOf("VARGRAPHIC") == 0) ||
                            (typeName.indexOf("VARGRAPH") == 0) ||
                            (typeName.indexOf("VARG") == 0)) {
                    if (((ColumnMetaSource) section.meta).encoding.isUnicode())
                       sqlType = 12;
                     else
                        sqlType = -9;
                  } else if ((typeName.indexOf("LONG VARGRAPHIC") == 0) ||
                             (typeName.indexOf("LONGVARG") == 0)) {
                     if (((ColumnMetaSource) section.meta).encoding.isUnicode())
                    sqlType = -1;
                  else
                     sqlType = -16;
                  }
              }

              if (columnIndex == 1 && connection.supportsRowIdColumns) {
                 value = connection.connection.newText();
                 value.setString(connection.connection.mixedCcsid.toUpperCase());
              }

              if (columnIndex == 2) {
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (!temp.isNull()) {
                    String newValue = temp.getString(-1, connection.errors).trim();

                    value = connection.connection.newText();
                    value.setString(newValue);
                 }
              }

              // Column 6 reports typeName and column 5 reports sqlType, both as left by the
              // rewriting above.
              if (columnIndex == 6) {
                 value = connection.connection.newText();
                 value.setString(typeName);
              }

              if (columnIndex == 5) {
                 value = connection.connection.newNumber();
                 value.setInt(sqlType);
              }

              // Column 14 repeats the sqlType overrides separately; for any other type it reads
              // the row's own column 14 when supportsRowIdColumns is set and reports 0 otherwise.
              if (columnIndex == 14) {
                 value = connection.connection.newNumber();

                 if (typeName.indexOf("XML") == 0)
                    value.setObject(4, new Integer(connection.connection.driverTag));
                 else if (typeName.indexOf("GRAPHIC") == 0) {
                    if (((ColumnMetaSource) section.meta).encoding.isUnicode())
                       value.setInt(1);
                     else
                      value.setInt(-15);
                 } else if (typeName.indexOf("VARGRAPHIC") == 0 ||
                            typeName.indexOf("VARGRAPH") == 0 ||
                            typeName.indexOf("VARG") == 0) {
                      if (((ColumnMetaSource) section.meta).encoding.isUnicode())
                       value.setInt(12);
                    else
                       value.setInt(-9);
                 } else if (typeName.indexOf("LONG VARGRAPHIC") == 0 ||
                        typeName.indexOf("LONGVARG") == 0) {
                      if (((ColumnMetaSource) section.meta).encoding.isUnicode())
                          value.setInt(-1);
                       else
                          value.setInt(-16);
                 } else if (connection.supportsRowIdColumns)
                    value.setInt(statement.describe(columnIndex, infoType, context).getInt(converter));
                 else
                    value.setInt(0);
              }

              // XML reports Integer.MAX_VALUE for column 7; with supportsRowIdColumns, graphic
              // types halve the server's column 7, so 40 becomes 20, and column 13 is halved the
              // same way below.
              if (columnIndex == 7) {
                 if (typeName.indexOf("XML") == 0) {
                    value = connection.connection.newNumber();
                    value.setInt(Integer.MAX_VALUE);
                 }

                 if (connection.supportsRowIdColumns &&
                         (typeName.indexOf("GRAPHIC") == 0 ||
                             typeName.indexOf("VARGRAPHIC") == 0 ||
                             typeName.indexOf("VARGRAPH") == 0 ||
                             typeName.indexOf("VARG") == 0 ||
                             typeName.indexOf("LONG VARGRAPHIC") == 0 ||
                             typeName.indexOf("LONGVARG") == 0)) {
                     value = connection.connection.newNumber();
                     value.setInt(statement.describe(columnIndex, infoType, context).getInt(converter) / 2);
                 }
              }

              if (columnIndex == 8 && typeName.indexOf("XML") == 0) {
                 value = section.meta.newNumber();
                 value.setInt(Integer.MAX_VALUE);
              }

              if (columnIndex == 13 && connection.supportsRowIdColumns &&
                     (typeName.indexOf("GRAPHIC") == 0 ||
                             typeName.indexOf("VARGRAPHIC") == 0 ||
                             typeName.indexOf("VARGRAPH") == 0 ||
                             typeName.indexOf("VARG") == 0 ||
                             typeName.indexOf("LONG VARGRAPHIC") == 0 ||
                             typeName.indexOf("LONGVARG") == 0)) {
                 value = section.meta.newNumber();
                 value.setInt(statement.describe(columnIndex, infoType, context).getInt(converter) / 2);
              }

              // Column 9 is null for the listed type codes. Code 3 is null only for names starting
              // with DECFLOAT, 92 reports 0, 93 reports 6, and any other code reads the row's
              // column 9 as an int.
              if (columnIndex == 9) {
                 value = section.meta.newNumber();

                 switch (sqlType) {
                 case -16:
                 case -15:
                 case -9:
                 case -4:
                 case -3:
                 case -2:
                 case -1:
                 case 1:
                 case 6:
                 case 7:
                 case 8:
                 case 12:
                 case 91:
                 case 2004:
                 case 2005:
                 case 2009:
                 case 2011:
                    value.setNull();
                    break;
                 case 3:
                    if (typeName.indexOf("DECFLOAT") == 0) {
                       value.setNull();
                       break;
                    }
                    value.setInt(statement.describe(9, 4, context).getInt(converter));
                    break;
                 case 92:
                    value.setInt(0);
                    break;
                 case 93:
                    value.setInt(6);
                    break;
                 default:
                    value.setInt(statement.describe(9, 4, context).getInt(converter));
                    break;
                 }
              }

              // On server type 8, column 11 turns N into 0, Y into 1 and any other value into 2.
              if (connection.serverType == 8 && columnIndex == 11) {
                 value = section.meta.newNumber();
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (temp.getString(-1, converter).equalsIgnoreCase("N"))
                    value.setInt(0);
                 else if (temp.getString(-1, converter).equalsIgnoreCase("Y"))
                    value.setInt(1);
                 else
                    value.setInt(2);
              }

              // On server type 3, column 23 is YES when column 13 is I; on subtype 8 it is YES
              // when column 23 is A or D; any other server gets an empty string.
              if (columnIndex == 23) {
                 value = section.meta.newText();

                 if (connection.serverType == 3) {
                    if (statement.describe(13, 10, context).getString(-1, converter).equalsIgnoreCase("I"))
	                   value.setString("YES");
                    else
                       value.setString("NO");
                 } else if (connection.serverSubtype == 8) {
                      String usage = statement.describe(23, 10, context).getString(-1, converter);
                      if (!usage.equalsIgnoreCase("A") && !usage.equalsIgnoreCase("D"))
                          value.setString("NO");
                      else
                          value.setString("YES");
                 } else {
                    value.setString("");
                 }
              }
              break done;

           // Kinds 5 and 6 have no rules of their own and go straight to the block after
           // catalogTail or after accessTail.
           case 5:
              break catalogTail;

           case 6:
              break accessTail;

           case 7:
              // Column 3 becomes the mapper's code for the name in column 4; an empty name gives
              // 1, and setString("CHAR") is called on the value read for column 4.
              if (columnIndex == 3) {
                 DescribeValue temp = statement.describe(columnIndex + 1, 10, context);
                 String name = temp.getString(-1, converter).trim();

                 value = connection.connection.newNumber();
                 if (name != null && name.length() != 0)
                    value.setInt(statement.typeMapper.map(name));
                 else {
                    value.setInt(1);
                    temp.setString("CHAR");
                 }
              }

              // Column 7 is read after the kind 7 shift above and is reported as 0 when null.
              if (columnIndex == 7 && statement.describe(columnIndex, infoType, context).isNull()) {
                 value = connection.connection.newNumber();
                 value.setInt(0);
              }
              break done;

           case 9:
           case 14:
              if (connection.supportsRowIdColumns && columnIndex == 1) {
                 value = section.meta.newText();
                 value.setString(connection.connection.mixedCcsid.toUpperCase());
              }

              if (columnIndex == 2) {
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (!temp.isNull()) {
                    String newValue = temp.getString(-1, connection.errors).trim();

                    value = section.meta.newText();
                    value.setString(newValue);
                 }
              }
              break done;

           case 10:
           {
              // Columns 2, 4, 6 and 8 are trimmed when not null; any other column leaves the
              // switch for the shared block after it.
              if (columnIndex != 2 && columnIndex != 4 && columnIndex != 6 && columnIndex != 8)
                 break;

              DescribeValue temp = statement.describe(columnIndex, infoType, context);

              if (!temp.isNull()) {
                 String newValue = temp.getString(-1, connection.errors).trim();

                 value = section.meta.newText();
                 value.setString(newValue);
              }
              break done;
           }

           case 11:
           case 12:
              break;

           case 13:
           {
              // Kind 13 trims only columns 2, 5 and 13, and kind 15 below trims only columns 1 and
              // 2; other columns return the raw value.
              if (columnIndex != 2 && columnIndex != 5 && columnIndex != 13)
                 break done;

              DescribeValue temp = statement.describe(columnIndex, infoType, context);

              if (!temp.isNull()) {
                 String newValue = temp.getString(-1, connection.errors).trim();

                 value = section.meta.newText();
                 value.setString(newValue);
              }
              break done;
           }

           case 15:
           {
              if (columnIndex != 1 && columnIndex != 2)
                 break done;

              DescribeValue temp = statement.describe(columnIndex, infoType, context);

              if (!temp.isNull()) {
                 String newValue = temp.getString(-1, connection.errors).trim();

                 value = section.meta.newText();
                 value.setString(newValue);
              }
              break done;
           }

           case 16:
           {
              // The row value is read once: a non-null column 7 is reported as null text, and
              // non-null columns 2, 4, 5 and 6 are trimmed.
              DescribeValue temp = statement.describe(columnIndex, infoType, context);

              if (columnIndex == 7 && !temp.isNull()) {
                 value = section.meta.newText();
                 value.setNull();
              }

              if ((columnIndex != 2 && columnIndex != 4 && columnIndex != 5 && columnIndex != 6) || temp.isNull())
                 break done;

              String newValue = temp.getString(-1, connection.errors).trim();

              value = section.meta.newText();
              value.setString(newValue);
              break done;
           }

           case 23:
              // Column 5 is 2 when the row holds T in any case and 1 for anything else; other
              // columns go to the block after catalogTail.
              if (columnIndex == 5) {
                 String temp = statement.describe(columnIndex, infoType, context).getString(-1, connection.errors);

                 value = section.meta.newNumber();
                 if (temp.equalsIgnoreCase("T")) {
                    value.setInt(2);
                    break done;
                 }
                 value.setInt(1);
                 break done;
              }
              break catalogTail;

           case 24:
              // An empty column 4 on server type 3 is named RETURN_TYPE here and returned at once.
              // Other column 4 values go on to the block after accessTail.
              if (columnIndex == 4 && connection.serverType == 3) {
                 if (statement.describe(columnIndex, infoType, context).getString(-1, converter).length() == 0) {
                    value = section.meta.newText();
                    value.setString("RETURN_TYPE");
                    break done;
                 }
                 break accessTail;
              }

              // Column 5 maps P to 1, C to 4 and R to 5, except that server type 8 reports R as 4
              // unless column 18 is T. These results, apart from R on other servers, are also
              // stored in sqlType for a later column 15 request, so column 5 must be read first;
              // any other letter leaves value null and the raw column is returned.
              if (columnIndex == 5) {
                 String temp = statement.describe(columnIndex, infoType, context).getString(-1, connection.errors).trim();
                 if (temp.equalsIgnoreCase("P")) {
                    value = section.meta.newNumber();
                    value.setInt(1);
                    sqlType = 1;
                    break done;
                 }
                 if (temp.equalsIgnoreCase("C")) {
                    value = section.meta.newNumber();
                    value.setInt(4);
                    sqlType = 4;
                    break done;
                 }
                 if (temp.equalsIgnoreCase("R")) {
                    value = section.meta.newNumber();
                    if (connection.serverType == 8) {
                       if (statement.describe(18, 10, context).getString(-1, converter).equalsIgnoreCase("T")) {
                          value.setInt(5);
                          sqlType = 5;
                       } else {
                          value.setInt(4);
                          sqlType = 4;
                       }
                    } else {
                       value.setInt(5);
                    }
                 }
                 break done;
              }

              // On server type 8, column 15 is 0 for the RETURN_TYPE row. When column 5 gave 5, it
              // is column 15 minus the scale in column 19, for example 10 - 2 = 8. The block after
              // accessTail has no rule for column 15, so this value or the raw one is returned.
              if (columnIndex == 15 && connection.serverType == 8) {
                 if (statement.describe(4, 10, context).getString(-1, converter).compareTo("RETURN_TYPE") == 0) {
                    value = section.meta.newNumber();
                    value.setInt(0);
                    break done;
                 }
                 if (sqlType == 5) {
                    int scale = statement.describe(19, 10, context).getInt(converter);
                    value = section.meta.newNumber();
                    value.setInt(statement.describe(columnIndex, infoType, context).getInt(converter) - scale);
                 }
              }
              break accessTail;

           default:
              break done;
           }

           // Reached from kinds 11 and 12, and from kind 10 for other columns
           DescribeValue temp = statement.describe(columnIndex, infoType, context);

           // Null columns 1 and 5 become the session's mixed CCSID in upper case, non-null columns
           // 2, 3 and 6 are trimmed, null columns 10 and 11 become 3, and a null column 14 becomes
           // 7.
           if ((columnIndex == 1 || columnIndex == 5) && temp.isNull()) {
              value = section.meta.newText();
              value.setString(((DrdaStatementContext) section).session.mixedCcsid.toUpperCase());
           }

           if ((columnIndex == 2 || columnIndex == 6 || columnIndex == 3) && !temp.isNull()) {
              String newValue = temp.getString(-1, connection.errors).trim();

              value = section.meta.newText();
              value.setString(newValue);
           }

           if ((columnIndex == 10 || columnIndex == 11) && temp.isNull()) {
              value = section.meta.newNumber();
              value.setInt(3);
           }

           if (columnIndex == 14 && temp.isNull()) {
              value = section.meta.newNumber();
              value.setInt(7);
           }

           // On server type 8, column 11 is rewritten from its letter (A to 3, C to 0, N to 2, R
           // to 1, else 3), overriding the null rule above. This applies when supportsRowIdColumns
           // is off, when legacyCatalog holds for kind 12, or for kind 10; && binds tighter than
           // ||, so legacyCatalog counts only for kind 12.
           if (columnIndex == 11 && connection.serverType == 8
               && (!connection.supportsRowIdColumns || connection.legacyCatalog && section.kind == 12
                   || section.kind == 10)) {
              value = section.meta.newNumber();

              if (temp.getString(-1, converter).equals("A"))
                 value.setInt(3);
              else if (temp.getString(-1, converter).equals("C"))
                 value.setInt(0);
              else if (temp.getString(-1, converter).equals("N"))
                 value.setInt(2);
              else if (temp.getString(-1, converter).equals("R"))
                 value.setInt(1);
              else
                 value.setInt(3);
           }
           break done;
           }

              // Block after accessTail, reached from kinds 6 and 24: on a Unix server column 1
              // returns null text at once, and non-null columns 2, 4 and 7 are trimmed.
              if (columnIndex == 1 && connection.isUnixServer()) {
                 DescribeValue nullValue = section.meta.newText();
                 nullValue.setNull();
                 return nullValue;
              }

              if (columnIndex == 2) {
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (!temp.isNull()) {
                    String newValue = temp.getString(-1, connection.errors).trim();

                    value = section.meta.newText();
                    value.setString(newValue);
                 }
              }

              if (columnIndex == 4 || columnIndex == 7) {
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (!temp.isNull()) {
                    String newValue = temp.getString(-1, connection.errors).trim();

                    value = section.meta.newText();
                    value.setString(newValue);
                 }
              }

              // Column 6 is the mapper's code for the trimmed type name read from column 7.
              if (columnIndex == 6) {
                 DescribeValue temp = statement.describe(columnIndex + 1, 10, context);
                 value = connection.connection.newNumber();
                 value.setInt(statement.typeMapper.map(temp.getString(-1, converter).trim()));
              }

              // On server type 8, column 5 maps IN, INOUT and OUT to 1, 2 and 4 and anything else
              // to 0, and column 12 maps NO and YES to 0 and 1 and anything else to 2; all matches
              // ignore case.
              if (connection.serverType == 8 && columnIndex == 5) {
                 value = section.meta.newNumber();
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (temp.getString(-1, converter).equalsIgnoreCase("IN"))
                    value.setInt(1);
                 else if (temp.getString(-1, converter).equalsIgnoreCase("INOUT"))
                    value.setInt(2);
                 else if (temp.getString(-1, converter).equalsIgnoreCase("OUT"))
                    value.setInt(4);
                 else
                    value.setInt(0);
              }

              if (connection.serverType == 8 && columnIndex == 12) {
                 value = section.meta.newNumber();
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (temp.getString(-1, converter).equalsIgnoreCase("NO"))
                    value.setInt(0);
                 else if (temp.getString(-1, converter).equalsIgnoreCase("YES"))
                    value.setInt(1);
                 else
                    value.setInt(2);
              }

              // A null or empty column 14 string is reported as null text; a non-empty one keeps
              // the raw value.
              if (columnIndex == 14) {
                 String temp = statement.describe(columnIndex, infoType, context).getString(-1, converter);

                 if (temp == null) {
                    value = section.meta.newText();
                    value.setNull();
                 } else if (temp.length() == 0) {
                    value = section.meta.newText();
                    value.setNull();
                 }
              }
              break done;
          }

              // Block after catalogTail, reached from kinds 5 and 23: on version 7 or later column
              // 1 is null, and a non-null column 2 is trimmed.
              if (columnIndex == 1 && connection.isVersionAtLeast7()) {
                 value = section.meta.newText();
                 value.setNull();
              }

              if (columnIndex == 2) {
                 DescribeValue temp = statement.describe(columnIndex, infoType, context);

                 if (!temp.isNull()) {
                    String newValue = temp.getString(-1, connection.errors).trim();

                    value = section.meta.newText();
                    value.setString(newValue);
                 }
              }
         }
        }

       // Any column that no rule set falls back to the raw describe result; for infoTypes 19 and
       // 20, value already holds that result from above.
       return (value != null ? value :
               statement.describe(columnIndex, infoType, context));
    }

     /**
      * Replaces the descriptor with one that reads from a request built over the given reply
      * buffer. Only the old descriptor's connection, writer and scroll setting carry over; the
      * settings the constructor copied from the reader are not copied here. meta is applied
      * through setRowDescriptor, and the descriptor is then flagged and executed at once from
      * offset 0.
      */
     public void reopen(ReplyBuffer buffer, int length, RowDescriptor meta,
                        DrdaResultLayout layout, boolean refresh) throws SQLException {
         reopened = true;

         DrdaBuffer drdaBuffer = connection.createRequest(buffer, length);

         statement = new ColumnDescriptor(statement.drdaConnection, statement.writer,
                                          drdaBuffer, statement.scrollable, layout);
         statement.setRowDescriptor(meta);
         statement.streaming = true;
         statement.inReopen = true;
         statement.closeOnEnd = true;
         statement.refresh = refresh;
         statement.offset = 0;
         statement.execute(context);
     }

     /**
      * Builds the column info once from the descriptor's columns and caches it until finish clears
      * it; with no columns the result is an empty set.
      */
     public ColumnInfoSet getColumnInfo() {
         if (columnInfo != null)
             return columnInfo;

         columnInfo = new ColumnInfoSet();

         int colCount = 0;
         if (statement.columns != null)
            colCount = statement.columns.length;

         for (int i = 0; i < colCount; i++) {
            ColumnInfo ci = new ColumnInfo();
            DrdaParamState c = statement.columns[i];
            ci.setName(c.name);
            ci.label = c.label;
            ci.precision = c.precision;
            ci.size = c.descriptor.size;
            ci.nullable = c.nullable;
            // bitFlag is 1 for bit columns and 0 otherwise; the cast requires every column
            // descriptor to be a DrdaColumnType.
            ci.bitFlag = ((DrdaColumnType) c.descriptor).isBit ? 1 : 0;
            ci.codePage = c.descriptor.codePage;
            ci.scale = c.scale;
            ci.radix = c.radix;
            ci.length = c.length;
            ci.displayWidth = c.displayWidth;
            ci.dataType = c.dataType;
            ci.schema = c.schema;
            ci.flags = c.flags;
            ci.ordinal = c.ordinal;
            ci.extra = c.descriptor.extra;

            // legacy is set on every column when the protocol version is below 7 and the security
            // mask is supported.
            if (connection.protocolVersion < 7 && connection.supportsSecurityMask)
               ci.legacy = true;

            columnInfo.add(ci);
         }
         return columnInfo;
     }

     /**
      * Reads the layout writeLocator writes: an 8-byte big-endian length from readLong, then that
      * many bytes copied into a ReplyBuffer and wrapped in a LobLocator with that length.
      */
     public LobHandle readLocator(RandomAccessFile channel) throws SQLException, IOException {
         try {
            long effectiveLength = channel.readLong();
            ReplyBuffer buffer = new ReplyBuffer();
            byte[] b = new byte[32000];
            int offset = 0;
            long bufferOffset = 0;
            int bytesLeft = new Long(effectiveLength).intValue();

            while (bytesLeft > 0) {
                // read may return fewer bytes than requested, so the loop advances by the count
                // actually read; 70000 bytes arrive as 32000, 32000 and 6000 when every read is
                // full.
                offset = channel.read(b, 0, Math.min(32000, bytesLeft));
                buffer.writeAt(bufferOffset, b, 0, offset);
                bytesLeft -= offset;
                bufferOffset += offset;
            }

            return new LobLocator(effectiveLength, connection.connection, buffer);
         } catch (DrdaException e) {
            // A DrdaException is rethrown as a plain SQLException that keeps only its message.
            throw new SQLException(e.getMessage());
         }
     }

     public void writeLocator(RandomAccessFile channel, LobHandle handle) throws SQLException, IOException {
        try {
            LobLocator locator = (LobLocator) handle;

            // A locator marked loaded is loaded first, so its data is present before it is copied
            // out.
            if (locator.loaded)
                locator.load();

            ReplyBuffer buffer = ((LobLocator) handle).toReplyBuffer();
            long effectiveLength = buffer.length();
            // The length goes first as a long, followed by the bytes in chunks of at most 16384;
            // 40000 bytes go out as 16384, 16384 and 7232, the layout readLocator expects.
            channel.writeLong(effectiveLength);

            InputStream data = buffer.openStream();
            int o = 0;
            int offset = 0;
            byte[] b = new byte[16384];
            int bytesLeft = new Long(effectiveLength).intValue();

            while (bytesLeft > 0) {
                offset = data.read(b, 0, Math.min(16384, bytesLeft));
                channel.write(b, 0, offset);
                bytesLeft -= offset;
                o += offset;
            }
        } catch (IOException e) {
            // IOExceptions from the stream or the file are turned into SQLException by the
            // connection's error handler.
            throw connection.errors.translate(e);
        }
     }

     /**
      * Reads the layout writeStream writes: a boolean last flag, a long length and that many
      * bytes, wrapped in a ResultValueFactory with its last flag restored.
      */
     public StreamHandle readStream(RandomAccessFile channel) throws SQLException, IOException {
        try {
            boolean last = channel.readBoolean();
            long effectiveLength = channel.readLong();
            ReplyBuffer buffer = new ReplyBuffer();
            byte[] b = new byte[32000];
            int offset = 0;
            long bufferOffset = 0;
            int bytesLeft = new Long(effectiveLength).intValue();

            while (bytesLeft > 0) {
                offset = channel.read(b, 0, Math.min(32000, bytesLeft));
                buffer.writeAt(bufferOffset, b, 0, offset);
                bytesLeft -= offset;
                bufferOffset += offset;
            }

            ResultValueFactory locator = new ResultValueFactory(connection.connection,
                                                                buffer);
            locator.setLast(last);
            return locator;
        } catch (DrdaException e) {
            throw new SQLException(e.getMessage());
        }
     }

    public void writeStream(RandomAccessFile channel, StreamHandle streamHandle) throws SQLException, IOException {
        try {
            ResultValueFactory locator = (ResultValueFactory) streamHandle;

            // For kind 1 the handle's length counts two-byte units: length 5 writes the flag, the
            // length 10 and the first 10 bytes of its byte array, and length 0 writes only the
            // flag and the length.
            if (locator.kind == 1) {
             long effectiveLength = streamHandle.length();
             channel.writeBoolean(((ResultValueFactory) streamHandle).isLast());
             channel.writeLong(effectiveLength * 2);
             if (effectiveLength > 0)
               channel.write(ByteArrayUtil.slice(locator.bytes, 0, (int) effectiveLength * 2));
          } else {
            // Other kinds are written from their reply buffer, and kind 3 values fetch their data
            // first so it is present in that buffer.
            if (locator.kind == 3)
               locator.fetchData();

            ReplyBuffer buffer = ((ResultValueFactory) streamHandle).toReplyBuffer();
            long effectiveLength = buffer.length();
            channel.writeBoolean(((ResultValueFactory) streamHandle).isLast());
            channel.writeLong(effectiveLength);

            InputStream data = buffer.openStream();
            int o = 0;
            int offset = 0;
            byte[] b = new byte[16384];
            int bytesLeft = new Long(effectiveLength).intValue();

            while (bytesLeft > 0) {
                offset = data.read(b, 0, Math.min(16384, bytesLeft));
                channel.write(b, 0, offset);
                bytesLeft -= offset;
                o += offset;
            }
          }
        } catch (IOException e) {
            throw connection.errors.translate(e);
        }
     }

     public int getRowCount() throws SQLException {
         return statement.rowCount;
    }

     /**
      * Reports 1 only for an updatable cursor whose server version is -1, and 2 in every other
      * case.
      */
     public int getCursorType() {
         if (statement.updatable && (statement.drdaConnection.serverVersion == -1))
            return 1;

         return 2;
    }
}
