/*
 * Describes how the joiner transformation behaves in the semantic graph. Whether inputs may be
 * blocked depends on the sort flags of the underlying JoinerTx. A port scan tells whether both the
 * master and the detail input groups are projected.
 */
package com.valmeto.metadata.common.transformation.joiner.semantic.graph.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.joiner.semantic.graph.SemanticJoinerTxInstance;

/**
 * Semantic instance of a joiner transformation.
 */
public class SemanticJoinerTxInstanceImpl extends SemanticInstanceImpl implements SemanticJoinerTxInstance 
{
	public boolean allowsMultiGroups(){
		return true;
	}
	
	public boolean mayBlockInputs(){
		
		// Reports possible blocking as soon as either side is unsorted; blocking is ruled out only
		// when both the detail and the master data are sorted.
		return !getJoinerTx().isDetailDataSorted() || !getJoinerTx().isMasterDataSorted();
	}
	
	public boolean mayBlockInputs(TransformationDataInterface td){
		
		// Output groups never block, so only input groups reach the cast below.
		if( td.isInput() == false )
			return false;
		
			
			JoinerDataInterface tdJoiner =(JoinerDataInterface) td;
		
		// Only the detail input can be blocked, and only while mayBlockInputs() holds; the master
		// input always gets false.
		return mayBlockInputs() && tdJoiner.isDetail();
	}
	private JoinerTx getJoinerTx()
	{
		return (JoinerTx)getTransformation();
	}
	
	public boolean ignoresRowType(){
		return true;
	}
	
	/**
	 * Returns true only if the ports include at least one input field from the master group and at
	 * least one from the detail group. Output ports are skipped.
	 */
	public boolean checkAllInputGroupsProjected()
	{
		boolean isMasterPortFound = false, isDetailPortFound = false;
		
		IMFRuntime imfrun = IMFRuntime.getInstance();
		
		for(TransformationFieldPort tp : getPorts())
		  {
			 IObjectInfo fieldInfo = imfrun.getIObjectInfo(tp.getTransformationField());
			 // Each port's field is expected to sit in a JoinerDataInterface group, which tells
			 // apart input from output and detail from master.
			 JoinerDataInterface joinerIf =(JoinerDataInterface)fieldInfo.getContainer();
			 
			 if( joinerIf.isInput() )
			 {
				if( joinerIf.isDetail() == false )
					 isMasterPortFound = true;
				 else 
					 isDetailPortFound = true;
			 } 
			 
			 // Stops scanning early once both sides have been seen, since the result cannot change
			 // after that.
			 if( isMasterPortFound && isDetailPortFound  )
					break;
		 }
		 
		 if( isMasterPortFound && isDetailPortFound  )
				return true;
		 else
				return false;
	}
	

}
