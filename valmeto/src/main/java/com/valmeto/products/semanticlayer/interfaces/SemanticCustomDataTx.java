package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.b2b_dt.cdt.CustomDataTx;

/**
 * Semantic extensions for a custom data transform.
 */

public interface SemanticCustomDataTx extends CustomDataTx, SemanticResourceAccessTx {
    /**
     * Spelled setUp here, unlike setup on other semantic types; callers must match this exact
     * name.
     */
    public void setUp(String name);
}
