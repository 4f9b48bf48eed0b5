package com.valmeto.pcsf.datatransport.compression;

/**
 * Given to a session's flags, asks for a compressed connection: both sides then deflate what they
 * send.
 */
public class CompressionConfiguration {
}
