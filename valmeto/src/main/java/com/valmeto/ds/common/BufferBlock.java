package com.valmeto.ds.common;

/**
 * A block of bytes carried over a piped stream between the data integration service and its clients: a
 * piece of a log, of an exported file or of generated DDL. The code base only names the type (the
 * profiling service's managers take piped streams of it); the blocks are made and read by the service.
 */
public class BufferBlock {
}
