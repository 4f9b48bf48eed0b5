package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.router.RouterDataInterface;

/**
 * The Interface SemanticRouterInterface.
 **/
public interface SemanticRouterInterface
	extends 
		RouterDataInterface,SemanticTransformationDataInterface
{
}
