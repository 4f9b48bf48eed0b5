package com.valmeto.metadata.common.transformation.joiner.evaluator;

import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.platform.sdk.expression.INodeMetadata;
import com.valmeto.platform.sdk.expression.IVisitor;
import com.valmeto.platform.sdk.expression.NodeType;

import java.util.List;

/**
 * Visitor pattern for figuring out if join condition is a valid sorted merge join.
 * The specification is specified below:
 *
 * The overall semantics are as follows:
 * A join condition string is valid if and only if:
 * <pre>
 * 1. All operators in the condition are EQ comparison operators
 * 2. All boolean operations that compose conditional statements are AND operators
 * 3. The arguments to ALL comparison operators are PortVar (variable fields)
 * 4. Some port variables are "master" variables and some are "detail" variables.
 * 	  The master variables are from the master branch in the joiner.
 *    The detail variables are from the detail branch in the joiner.
 * 5. All comparison operators have 1 master variable and 1 detail variable
 *    e.g. ==>  THIS IS VALID: masterPortA == detailPortB
 * 		 ==>  THIS IS INVALID: masterPortA == masterPortB
 * 		 ==>  THIS IS INVALID: detailPortA == detailPortB
 * 		 ==>  THIS IS INVALID: literal == detailPortA or literal == masterPortA
 * 6. the arguments in a comparison operation must be of the same type
 * 7. the precision between the two arguments of all comparison operations must match
 * </pre>
 */
public class SMJJoinConditionVisitor implements IVisitor<Boolean> 
{
	/**
	 * the number of times we have seen a Sorted Merge Join in the visited expression
	 */
	private int countSMJCondition;
	
	/**
	 * true if and only if the visited condition is a valid SMJ join condition
	 */
	private Boolean isValidSMJCondition;
	
	/**
	 * The joiner transformation.
	 */
	private JoinerTx joinerTx;

	private String errorMessage;
	
	public SMJJoinConditionVisitor (JoinerTx joinerTx) {
		this.joinerTx = joinerTx;
		countSMJCondition=0;
		isValidSMJCondition=true;
		errorMessage = null;
	}
	
	@Override
	public Boolean getResult() {
		return isValidSMJCondition;
	}

	/**
	 * @return the error message if there is a valid error message. 
	 */
	public String getErrorMessage()
	{
		return errorMessage;
	}
	
	public boolean init(String expressionString) {
		isValidSMJCondition = true;
		return true;
	}

	/**
	 * Returns false to stop descending once the condition is known to be invalid. The state is
	 * sticky: after the first failure every later node is rejected.
	 */
	public boolean visitNode(INodeMetadata node) {
		
		/* We have already detected that this expression is not SMJ so abort */
		if (!isValidSMJCondition) 
			return false;
		
		final NodeType type = node.getType();
		
		switch (type) 
		{
			// allowed node types:
			case And:						/* A boolean AND joining comparison operations */
				return true;
			
			// all possible arguments of comparison operations have to be PortVar types
			case PortVar: {
				INodeMetadata parent = node.getParent();
				// A port reference is allowed only directly under an EQ. A bare port, or one under
				// another operator, fails the whole condition.
				isValidSMJCondition = parent!=null && parent.getType() == NodeType.EQ;
				return isValidSMJCondition;
			}
			
			case EQ: {				
				// These asserts run only with -ea. Without it, a literal child or a port that
				// belongs to neither group is skipped silently. That side is then not found, and
				// the master/detail check below reports the error.
				assert (node.getNumChildren() == 2);
				
				boolean foundDetail = false;
				boolean foundMaster = false;
				JoinerField masterField = null;
				JoinerField detailField = null;
				
				final JoinerDataInterface masterGroup = getMasterDataInterface();
				final JoinerDataInterface detailGroup = getDetailDataInterface();

				for ( int i = 0; i < 2; ++i )
				{
					final INodeMetadata child = node.getChild( i );
				
					assert (child.getType()==NodeType.PortVar);
					final String refName = child.getRefName();
					
					// The master group is tested first. A name present in both groups always
					// counts as master, so "a == a" fails the master/detail check.
					if ( isPortPresent( masterGroup, refName ) ) {
						foundMaster = true;
						masterField = getJoinerField( masterGroup, refName );
					} else if ( isPortPresent( detailGroup, refName ) ) {
						foundDetail = true;
						detailField = getJoinerField( detailGroup, refName );
					} else
						assert (false); // PortVar argument for comparison operation can only be master or detail!
				}
			
				// Two master ports, or two detail ports, leave the other flag false. The condition
				// is rejected with SMJ_MUST_HAVE_MASTER_DETAIL.
				if ( !foundMaster || !foundDetail ) {
					// we need exactly one master and detail port
					errorMessage = JoinertxMsg.getText( JoinertxMsg.SMJ_MUST_HAVE_MASTER_DETAIL );
					isValidSMJCondition = false;
					return false;
				}
				
				// compare two fields
				if ( !cmpFields( masterField, detailField ) ) {
					isValidSMJCondition = false;
					return false;
				}
				
				// check that the parent is a AND 
				INodeMetadata parent = node.getParent();
				// A null parent means this EQ is the whole condition. Any other parent, such as OR
				// or NOT, is not a valid sort merge join.
				isValidSMJCondition = (parent==null || parent.getType() == NodeType.And);
				if ( isValidSMJCondition ) {
					++countSMJCondition;
				}
				return isValidSMJCondition;
			}
			
			// Any other node type, such as OR, a literal or a function, makes the condition
			// invalid. It falls through to return false and sets no errorMessage.
			default:
				isValidSMJCondition=false;
			
		}
		
		return false;
	}	
	
	/**
	 * @return the number of SMJ conditions we have seen in the visited expression.
	 */
	public int getCountSMJ() {
		return countSMJCondition;
	}

	/**
	 * compare two fields; this function returns false if the fields are not 
	 * valid to be part of the SMJ operation.
	 */
	public boolean cmpFields( JoinerField masterField, JoinerField detailField )
	{
		// Type is checked before precision, so only the first mismatch is reported in
		// errorMessage.
		if ( masterField.getType() != detailField.getType() ) {
			this.errorMessage = JoinertxMsg.getText( 
					JoinertxMsg.SMJ_CONDITION_TYPES_MUST_MATCH, masterField.getName(), detailField.getName() );
			return false;
		}
		
		if ( masterField.getPrecision() != detailField.getPrecision() ) {
			this.errorMessage = JoinertxMsg.getText( 
					JoinertxMsg.SMJ_BINARY_FIELDS_MUST_HAVE_SAME_PRECISION, masterField.getName(), detailField.getName() );
			return false;
		}
		
		return true;
	}
	
	/**
	 * @return true if and only if the given port name is present on the given joiner data interface.
	 */
	public boolean isPortPresent( final JoinerDataInterface di, final String refName ) {
		final List<JoinerField> fields = di.getJoinerFields();
		for ( JoinerField field: fields ) {
			// Port names match without regard to case, so "ID" finds field "id". The first match
			// is returned.
			if ( refName.equalsIgnoreCase( field.getName() ) ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return the JoinerField for the given reference name on the given joiner data interface.
	 */
	public JoinerField getJoinerField( final JoinerDataInterface di, final String refName ) {
		final List<JoinerField> fields = di.getJoinerFields();
		for ( JoinerField field: fields ) {
			if ( refName.equalsIgnoreCase( field.getName() ) ) {
				return field;
			}
		}
		return null;
	}
	
	/**
	 * @return the join condition group which is not marked as master.
	 */
	public JoinerDataInterface getDetailDataInterface() {
		final List< TransformationDataInterface > groups = joinerTx.getTxInterfaces();
		for ( TransformationDataInterface group: groups ) {
			// Output groups are skipped. The remaining groups are all assumed to be
			// JoinerDataInterface, and the cast fails otherwise.
			if ( group.isOutput() ) {
				continue;
			}
 
			final JoinerDataInterface joinerIF = (JoinerDataInterface) group;
			
			if ( joinerIF.isDetail() )
				return joinerIF;
		}
		// With assertions off, a missing group yields null. isPortPresent would then throw a
		// NullPointerException on it.
		assert ( false );
		return null;
	}
	
	/**
	 * @return the join condition group which is not marked as detail.
	 */
	public JoinerDataInterface getMasterDataInterface() {
		final List< TransformationDataInterface > groups = joinerTx.getTxInterfaces();
		for ( TransformationDataInterface group: groups ) {
			if ( group.isOutput() ) {
				continue;
			}
 
			final JoinerDataInterface joinerIF = (JoinerDataInterface) group;
			
			// Master means the first non-output group that is not flagged as detail.
			if ( !joinerIF.isDetail() )
				return joinerIF;
		}
		assert ( false );
		return null;
	}
}
