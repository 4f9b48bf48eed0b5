package com.valmeto.platform.utils.sourcespecconverter;

import com.valmeto.metadata.common.sourcespec.SourceSpec;

/**
 * Reads what a source spec yields.
 */
public interface SourceSpecUtils {

	/** The signature of the source spec: its source fields and derived field sets. */
	SourceSpecSignature extractSignature(SourceSpec sourceSpec);
}
