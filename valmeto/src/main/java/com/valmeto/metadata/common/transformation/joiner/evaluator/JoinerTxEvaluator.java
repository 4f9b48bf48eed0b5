/*
 * Validates a Joiner transformation model and appends one Diagnostic per broken rule to the
 * caller's list. evaluateConstraints first runs the super object's checks. It then scans the
 * groups for a master, a detail and an output group and for repeated input field names. It stops
 * there if any of the three groups is missing; otherwise it may check the join condition and then
 * the two cache sizes. When both inputs are sorted, the join condition is tokenized and each
 * "field = field [AND]" unit is matched against the master and detail groups, including a
 * type-category comparison. When they are not both sorted, it is parsed as a full expression.
 */
package com.valmeto.metadata.common.transformation.joiner.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.core.evaluator.NamedElementUtils;
import com.valmeto.metadata.common.core.evaluator.StandardNameUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * This class applies constraints to a Joiner
 * transformation.
 * <p>
 * The constraints
 * checked are:
 * <ul>
 * <li>The super object constraints</li>
 * <li>There are master, detail and output groups, and no duplicate
 * field names among the input groups</li>
 * <li>Constraints on the join condition</li>
 * <li>Constraints on the cache sizes</li>
 * </ul>
 * </p>
 */

public final class JoinerTxEvaluator implements Evaluator {

   // constraint ids
   private static final String EMPTY_JOINER_CONDITION_CONSTRAINT = "EMPTY_JOINER_CONDITION";
   /**
    * Constraint ids are stored on each Diagnostic through setConstraintId, so every failure
    * records which rule produced it.
    */
   private static final String INVALID_JOIN_CONDITION_CONSTRAINT = "INVALID_JOIN_CONDITION";
   private static final String JOINER_MUST_HAVE_MASTER_GROUP_CONSTRAINT = "JOINER_MUST_HAVE_MASTER_GROUP";
   private static final String JOINER_MUST_HAVE_DETAIL_GROUP_CONSTRAINT = "JOINER_MUST_HAVE_DETAIL_GROUP";
   private static final String JOINER_MUST_HAVE_OUTPUT_GROUP_CONSTRAINT = "JOINER_MUST_HAVE_OUTPUT_GROUP";
   private static final String DUPLICATE_JOINER_FIELD_NAME = "DUPLICATE_JOINER_FIELD_NAME";

   /**
    * Runs of whitespace count as one separator when a condition is split into tokens.
    */
   private static final String REGEX_WHITESPACE = "\\s+";
   private static final String REGEX_TWO_CHAR_OPERATION = "(?<=!><)[=><]";
   private static final String REGEX_ONE_CHAR_OPERATION = "(?<!!><)[=><]";
   private static final String REGEX_2OP_WS = "\\s" + REGEX_TWO_CHAR_OPERATION + "\\s";
   private static final String REGEX_1OP_WS = "\\s" + REGEX_ONE_CHAR_OPERATION + "\\s";

   /**
    * Matches any whole string that contains '=', '>' or '<' not directly preceded by the three
    * characters "!><"; the ".*" wrappers let the operator sit anywhere in the string.
    */
   public static final Pattern ONE_CHAR_OP_PATTERN = Pattern.compile(".*"
         + REGEX_ONE_CHAR_OPERATION + ".*", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

   /**
    * Matches any whole string with a '=', '>' or '<' directly preceded by the three characters
    * "!><".
    */
   public static final Pattern TWO_CHAR_OP_PATTERN = Pattern.compile(".*"
         + REGEX_TWO_CHAR_OPERATION + ".*", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

   /**
    * Passed to String.split as a regex; "/" has no special regex meaning, so it splits on each
    * literal slash.
    */
   private final static String FIELD_SEPARATOR_STRING = "/";

   
   /**
    * Diagnostics accumulate in returnDiagnostics, which the caller owns; this method never clears
    * the list and only adds to it.
    */
   @Override
   public final void evaluateConstraints(final Object targetObject,
         final List<Diagnostic> returnDiagnostics,
         final ObjectValidator validationServiceProvider)
         throws UnresolvableEvaluatorException {

      // The cast assumes the validator only dispatches JoinerTx targets here; any other type
      // throws ClassCastException.
      JoinerTx joinerTx = (JoinerTx) targetObject;

      // evaluate the super object's constraints
      validationServiceProvider.evaluateSuperObject(JoinerTx.ICLASS, targetObject, 
            returnDiagnostics);
      // check the JoinerFields for duplicate names

      Set<String> fieldNames = new HashSet<String>();
      boolean foundMaster = false;
      boolean foundDetail = false;
      boolean foundOutput = false;
      // first find out if there is at least one master, detail, and output
      // group, second,
      // check for duplicate joiner field names
      List<JoinerDataInterface> joinerGroups = joinerTx.getJoinerInterfaces();
      // An input group counts as detail when isDetail is true and as master otherwise. A group
      // counts as output only when it is not input, so a group flagged as both input and output
      // counts only as input.
      for (JoinerDataInterface group : joinerGroups) {
         if (group.isInput()) {
            if (group.isDetail()) {
               foundDetail = true;
            } else {
               foundMaster = true;
            }
            // Only input group fields join the duplicate check, so an output field may reuse an
            // input name.
            for (JoinerField field : group.getJoinerFields()) {
               String fieldName = field.getName();
               // Names are compared upper-cased, so master "ID" and detail "id" collide and yield
               // one diagnostic whose message shows the later spelling "id".
               String fieldNameToCheck = fieldName.toUpperCase();
               // Each repeat adds its own diagnostic, so a name appearing three times across input
               // groups yields two diagnostics.
               if (fieldNames.contains(fieldNameToCheck)) {
                  Diagnostic diagnostic = new Diagnostic();
                  diagnostic.setRootObject(targetObject);
                  List<IProperty> failProps = new ArrayList<IProperty>();
                  IProperty failedProperty = JoinerTx.Properties.JOINER_INTERFACES;
                  failProps.add(failedProperty);
                  diagnostic.addFailureObject(joinerTx, failProps);
                  diagnostic.setConstraintId(DUPLICATE_JOINER_FIELD_NAME);
                  String message = JoinertxMsg.getText(
                        JoinertxMsg.DUPLICATE_JOINER_FIELD_NAME, ValidationUtils
                              .getName(joinerTx), fieldName);
                  diagnostic.addErrorMessage(message);
                  returnDiagnostics.add(diagnostic);
               }
               // Adding an already present name leaves the set unchanged, so later repeats are
               // still detected.
               fieldNames.add(fieldNameToCheck);
            }
         } else if (group.isOutput()) {
            // if a joiner group is output and not input, it's output
            foundOutput = true;
         }
      }
      // The three missing-group checks are independent, so a joiner with no groups at all gets
      // three diagnostics.
      if (!foundMaster) {
         Diagnostic diagnostic = new Diagnostic();
         diagnostic.setRootObject(targetObject);
         List<IProperty> failProps = new ArrayList<IProperty>();
         IProperty failedProperty = JoinerTx.Properties.JOINER_INTERFACES;
         failProps.add(failedProperty);
         diagnostic.addFailureObject(joinerTx, failProps);
         diagnostic.setConstraintId(JOINER_MUST_HAVE_MASTER_GROUP_CONSTRAINT);
         String message = JoinertxMsg.getText(JoinertxMsg.JOINER_MUST_HAVE_MASTER_GROUP,
               ValidationUtils.getName(joinerTx));
         diagnostic.addErrorMessage(message);
         returnDiagnostics.add(diagnostic);
      }
      if (!foundDetail) {
         Diagnostic diagnostic = new Diagnostic();
         diagnostic.setRootObject(targetObject);
         List<IProperty> failProps = new ArrayList<IProperty>();
         IProperty failedProperty = JoinerTx.Properties.JOINER_INTERFACES;
         failProps.add(failedProperty);
         diagnostic.addFailureObject(joinerTx, failProps);
         diagnostic.setConstraintId(JOINER_MUST_HAVE_DETAIL_GROUP_CONSTRAINT);
         String message = JoinertxMsg.getText(JoinertxMsg.JOINER_MUST_HAVE_DETAIL_GROUP,
               ValidationUtils.getName(joinerTx));
         diagnostic.addErrorMessage(message);
         returnDiagnostics.add(diagnostic);
      }
      if (!foundOutput) {
         Diagnostic diagnostic = new Diagnostic();
         diagnostic.setRootObject(targetObject);
         List<IProperty> failProps = new ArrayList<IProperty>();
         IProperty failedProperty = JoinerTx.Properties.JOINER_INTERFACES;
         failProps.add(failedProperty);
         diagnostic.addFailureObject(joinerTx, failProps);
         diagnostic.setConstraintId(JOINER_MUST_HAVE_OUTPUT_GROUP_CONSTRAINT);
         String message = JoinertxMsg.getText(JoinertxMsg.JOINER_MUST_HAVE_OUTPUT_GROUP,
               ValidationUtils.getName(joinerTx));
         diagnostic.addErrorMessage(message);
         returnDiagnostics.add(diagnostic);
      }

      // Without all three groups, the join condition checks below would fail to find master or
      // detail fields, so they are skipped and only the group diagnostics are reported.
      if (!foundMaster || !foundDetail || !foundOutput) {
         // don't do the rest of the constraint check if we haven't got all of
         // the
         // required groups
         return;
      }

      // The join condition is checked only when isReusableTransformation returns true; the cache
      // size checks below run in either case.
      if (TransformationEvaluatorUtils.isReusableTransformation(joinerTx)) { 
         // validate the join condition
         IParserContext parserContext = createParserContext(joinerTx);
         validateJoinCondition(joinerTx, parserContext, returnDiagnostics);
      }
      
      // validate the cache size fields
      TransformationEvaluatorUtils.applyCacheSizeConstraint(joinerTx, joinerTx
            .getIndexCacheSize(), JoinerTx.Properties.INDEX_CACHE_SIZE,
            returnDiagnostics, validationServiceProvider);
      // The shared helper checks the index cache size (call above) and the data cache size (this
      // call), and may add its own diagnostics to the same list.
      TransformationEvaluatorUtils.applyCacheSizeConstraint(joinerTx, joinerTx
            .getDataCacheSize(), JoinerTx.Properties.DATA_CACHE_SIZE,
            returnDiagnostics, validationServiceProvider);
   }


   /**
    * Validates a join condition either by parsing it or checking the 8.x simple
    * join rules
    * 
    * @param joiner
    *           the Joiner containing the expression
    * @param parserContext
    *           the parser context
    * @param returnDiagnostics
    *           the diagnostics to report errors
    */
   public static void validateJoinCondition(JoinerTx joiner,
         IParserContext parserContext, List<Diagnostic> returnDiagnostics) {

      // This overload turns the message-returning check into a Diagnostic on JOIN_CONDITION, using
      // one of two constraint ids.
      final String joinCondition = joiner.getJoinCondition();
      // A null condition or one made only of whitespace gets the EMPTY constraint and is never
      // parsed.
      if (joinCondition == null || joinCondition.trim().length() == 0) {

         Diagnostic diagnostic = new Diagnostic();
         diagnostic.setRootObject(joiner);
         List<IProperty> failProps = new ArrayList<IProperty>();
         IProperty failedProperty = JoinerTx.Properties.JOIN_CONDITION;
         failProps.add(failedProperty);
         diagnostic.addFailureObject(joiner, failProps);
         diagnostic.setConstraintId(EMPTY_JOINER_CONDITION_CONSTRAINT);
         String message = JoinertxMsg.getText(JoinertxMsg.EMPTY_JOINER_CONDITION,
               ValidationUtils.getName(joiner));
         diagnostic.addErrorMessage(message);
         returnDiagnostics.add(diagnostic);
      } else {
         // A non-null message means the condition failed; it is embedded in the
         // INVALID_JOIN_CONDITION text along with the joiner's name.
         final String errorMessage = validateJoinCondition(joiner, joinCondition,
               parserContext);
         if (errorMessage != null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(joiner);
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = JoinerTx.Properties.JOIN_CONDITION;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(joiner, failProps);
            diagnostic.setConstraintId(INVALID_JOIN_CONDITION_CONSTRAINT);
            String message = JoinertxMsg.getText(
                  JoinertxMsg.INVALID_JOIN_CONDITION, ValidationUtils
                        .getName(joiner), errorMessage);
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
         }
         return;
      }
   }


   /**
    * Validates a join condition either by parsing it or checking the 8.x simple
    * join rules
    * 
    * @param joiner
    *           the Joiner containing the expression
    * @param joinCondition
    *           the join condition to be validated
    * @return the error message or null
    */
   public static String validateJoinCondition(JoinerTx joiner, String joinCondition) {
      // Builds a fresh parser context from the joiner, exactly as createParserContext does, for
      // callers that have none.
      final IParserContext parserContext = new TransformationParserContext(joiner);
      return validateJoinCondition(joiner, joinCondition, parserContext);
   }



   /**
    * Validates a join condition either by parsing it or checking the 8.x simple
    * join rules
    * 
    * @param joiner
    *           the Joiner containing the expression
    * @param joinCondition
    *           the join condition to be validated
    * @param parserContext
    *           the parser context
    * 
    * @return the error message or null
    */
   public static String validateJoinCondition(final JoinerTx joiner,
         String joinCondition, final IParserContext parserContext) {
      // Null is returned when no check produced a message.
      String errorMessage = null;
      // With both master and detail sorted, only the simple equality rules apply. Otherwise the
      // condition goes to ExpressionUtils with integerDT as the expected type, and the parser's
      // own message is returned.
      if (joiner.isMasterDataSorted() && joiner.isDetailDataSorted()) {
         // check 8.x simple join condition
         // first remove parentheses and whitespace
         String joinConditionWP = joinCondition;
         // Parentheses become spaces, so "(a = b) and (c = d)" ends as "a=b and c=d" after the
         // trim and the two replacements below.
         joinConditionWP = joinConditionWP.replace("(", " ");
         joinConditionWP = joinConditionWP.replace(")", " ");
         joinConditionWP = joinConditionWP.trim();
         // Whitespace around '=' is removed, so "a = b" and "a =b" become the single token "a=b",
         // which validate8xJoinCondition splits itself; ">=", "<=", "!=" and "==" are left alone.
         joinConditionWP = joinConditionWP.replaceAll("\\s*(?<![!<>=])=(?!=)\\s*", "=");
         // The replacement is case-sensitive: only lowercase "and" has its surrounding whitespace
         // collapsed to single spaces, e.g. "a=b   and c=d" becomes "a=b and c=d". An uppercase
         // "AND" is still separated by the whitespace split.
         joinConditionWP = joinConditionWP.replaceAll("\\s+and\\s+", " and ");
         
         // A null result means every unit passed.
         final SMJValidationResult result2 = validate8xJoinCondition(joiner,
               joinConditionWP);
         if (result2 != null) {
            errorMessage = result2.getErrorMessage();
         }
      } else {
         // check expression
         errorMessage = ExpressionUtils.validateExpression(parserContext,
               joinCondition, Platform.integerDT, true, false, false, false, true)
               .getErrorMessage();

      }
      return errorMessage;
   }

   /**
    * Validates a simple join condition by parsing it
    * 
    * @param joiner
    *           the Joiner containing the expression
    * @param joinConditionToParse
    *           the join condition to be validated
    * 
    * @return the error message or null
    */
   public static String validateSimpleJoinCondition(JoinerTx joiner,
         String joinConditionToParse) {

      // Tokens are read in cycles of four positions, field, operator, field and junction, with i %
      // 4 giving the position. Tokens that carry an operator joined to a field advance i by extra
      // steps so the next token lands in the right slot.
      final String[] tokens = joinConditionToParse.split(REGEX_WHITESPACE);

      String fieldElement1 = null;
      String fieldElement2 = null;
      String operator = null;
      String junction = null;
      String errorMessage = null;

      int i = 0;

      for (String token : tokens) {
         if ((i % 4) == 0) {
            // A first-position token containing '=', '<' or '>' may hold the operator and maybe
            // the second field as well.
            if (token.matches(".*[!<>]?[=<>].*")) {

               // Returns false only when the whole token matches both whitespace-wrapped operator
               // patterns; a token without whitespace matches neither, so for such tokens this is
               // true.
               if (noSpacesAroundOperator(token)) {
                  String[] subtokens = handleNoSpacesAroundOperator(token);
                  
                  if(subtokens == null){
                     return JoinertxMsg.getText(JoinertxMsg.SMJ_MUST_HAVE_MASTER_DETAIL);
                  }else if(subtokens.length == 3){
                     fieldElement1 = subtokens[0];
                     operator = subtokens[1];
                     fieldElement2 = subtokens[2];
                     i += 2;
                  }else if(subtokens.length == 2){
                     fieldElement1 = subtokens[0];
                     operator = subtokens[1];
                     i++;
                  }else{
                     return "SOMETHING WIERD HAPPENED";
                  }
               } else {
                  fieldElement1 = token;
               }
            } else {
               fieldElement1 = token;
            }
         } else if ((i % 4) == 1) {
            // A one-character token in the operator slot is taken as the whole operator.
            if (token.length() == 1) {
               operator = token;
            } else if (token.length() > 1) {
               // For a longer operator token, a second character of '=' gives a two-character
               // operator, e.g. "<=b" gives "<=" and field "b". Otherwise one character is taken,
               // e.g. "=b" gives "=" and "b". Any remainder fills the second field and skips the
               // field slot.
               if (token.charAt(1) == '=') {
                  operator = token.substring(0, 2);
                  if (token.length() > 2) {
                     fieldElement2 = token.substring(2);
                     i++;
                  }
               } else {
                  operator = token.substring(0, 1);
                  if (token.length() > 1) {
                     fieldElement2 = token.substring(1);
                     i++;
                  }
               }
            }
         } else if ((i % 4) == 2) {
            fieldElement2 = token;
         } else if ((i % 4) == 3) {
            // A junction closes a unit, which is validated at once; the first failing unit's
            // message is returned.
            junction = token;

            errorMessage = validateSimpleJoinConditionUnit(fieldElement1,
                  fieldElement2, operator, junction, joiner);
            if (errorMessage != null) {
               return errorMessage;
            }
            // Clearing the slots means a trailing junction leaves them null, so the final check
            // below reports the condition as too short.
            fieldElement1 = null;
            fieldElement2 = null;
            operator = null;
            junction = null;
         }
         i++;
      }

      // The last unit has no junction and is checked with junction null.
      errorMessage = validateSimpleJoinConditionUnit(fieldElement1, fieldElement2,
            operator, junction, joiner);

      return errorMessage;
   }

   /**
    * Returns null when the unit names one existing master field and one existing detail field. No
    * type checks are made here, unlike the 8.x unit check.
    */
   private static String validateSimpleJoinConditionUnit(String fieldElement1,
         String fieldElement2, String operator, String junction, JoinerTx joiner) {
      // Any missing slot means the tokens ran out mid-unit, e.g. "a =" leaves the second field
      // null.
      if ((fieldElement1 == null) || (fieldElement2 == null) || (operator == null)) {
         return JoinertxMsg.getText(JoinertxMsg.JOIN_CONDITION_TOO_SHORT);
      } else if (!ONE_CHAR_OP_PATTERN.matcher(operator).matches()
            && !TWO_CHAR_OP_PATTERN.matcher(operator).matches()) {
         return JoinertxMsg.getText(JoinertxMsg.SMJ_OPERATOR_MUST_BE_EQUALITY);
      } else if ((junction != null) && !junction.equalsIgnoreCase("AND")) {
         return JoinertxMsg.getText(JoinertxMsg.SMJ_JUNCTION_MUST_BE_AND);
      } else {

         // If several non-output groups share a role, the last one in the list is used.
         JoinerDataInterface masterGroup = null;
         JoinerDataInterface detailGroup = null;

         for (JoinerDataInterface group : joiner.getJoinerInterfaces()) {
            if (!group.isOutput()) {
               if (group.isDetail()) {
                  detailGroup = group;
               } else {
                  masterGroup = group;
               }
            }
         }

         // need the TypedElement
         TypedElement masterField = findJoinerPortElementByName(fieldElement1, joiner,
               masterGroup);
         // The fields may appear in either order: the first field name is tried in the master
         // group, then the second; the detail lookup below does the same.
         if (masterField == null) {
            masterField = findJoinerPortElementByName(fieldElement2, joiner,
                  masterGroup);
         }
         TypedElement detailField = findJoinerPortElementByName(fieldElement1, joiner,
               detailGroup);
         if (detailField == null) {
            detailField = findJoinerPortElementByName(fieldElement2, joiner,
                  detailGroup);
         }

         // Identity comparison rejects a unit whose only matching field was found in both lookups.
         if (masterField == null || detailField == null || masterField == detailField) {

            return JoinertxMsg.getText(JoinertxMsg.SMJ_MUST_HAVE_MASTER_DETAIL);
         }

      }
      return null;
   }

   /**
    * Splits a token such as "a>=b" into left field, operator and right field, or two parts when
    * nothing follows the operator. The caller only passes tokens containing '=', '<' or '>'.
    */
   private static String[] handleNoSpacesAroundOperator(String token) {
      // '=' is searched first, so in "a<=b" the '=' at index 2 is found and the '<' before it is
      // pulled into the operator.
      int eq_index = token.indexOf("=");
      if(eq_index > -1){
         String subtoken = token.substring(eq_index - 1, eq_index);
         // A preceding '!', '<' or '>' makes a two-character operator, e.g. "a!=b" gives ["a",
         // "!=", "b"]. Otherwise '=' stands alone, e.g. "a=b" gives ["a", "=", "b"].
         if(subtoken.matches("[!<>]")){
            String left = token.substring(0, eq_index - 1);
            String operator = token.substring(eq_index - 1, eq_index + 1);
            String right = token.substring(eq_index + 1); 
            if(right.isEmpty()){
               return new String[] {left, operator};
            }else{
               return new String[] {left, operator, right};
            }
         }
         String left = token.substring(0, eq_index);
         String operator = token.substring(eq_index, eq_index + 1);
         String right = token.substring(eq_index + 1);
         if(right.isEmpty()){
            return new String[]{left, operator};
         }else{
            return new String[]{left, operator, right};
         }
      }
      // Without '=', the first '<' is used if present, else the first '>', e.g. "a<b" gives ["a",
      // "<", "b"] and "a>" gives ["a", ">"].
      eq_index = token.indexOf('<');
      eq_index = eq_index > -1 ? eq_index : token.indexOf('>');
      String left = token.substring(0, eq_index);
      String operator = token.substring(eq_index, eq_index + 1);
      String right = token.substring(eq_index + 1);
      if(right.isEmpty()){
         return new String[]{left, operator};
      }else{
         return new String[]{left, operator, right};
      }
   }

   /**
    * Returns false only when the token matches both whitespace-wrapped operator regexes in full.
    */
   private static boolean noSpacesAroundOperator(String token) {
      if (token.matches(REGEX_2OP_WS) && token.matches(REGEX_1OP_WS)) {
         return false;
      }
      return true;
   }

   /**
    * Checks the sorted-input rules on a condition already normalized by the caller, so "a = b"
    * arrives as the single token "a=b". Returns the first failing unit's result or null.
    */
   private static SMJValidationResult validate8xJoinCondition(final JoinerTx joiner,
         String joinConditionToParse) {

      // Tokens are read in cycles of four positions, field, operator, field and junction. For
      // "M1=D1 and M2=D2", M1=D1 is checked when "and" arrives, and M2=D2 is checked after the
      // loop with a null junction.
      final String[] tokens = joinConditionToParse.split(REGEX_WHITESPACE);
      String fieldElement1 = null;
      String fieldElement2 = null;
      String operator = null;
      String junction = null;
      SMJValidationResult result = null;
      
      // The position counter shares its cycle of four with i % 4.
      int i = 0;

      for (String token : tokens) {
         if ((i % 4) == 0) {
            // The token must contain '=' with a letter, digit or underscore on each side. "a=b"
            // qualifies; "a" alone falls through as a plain first field.
            if (token.matches(".*[\\p{L}\\p{N}[_]]=[\\p{L}\\p{N}[_]].*")) {              
               String[] subtokens = token.split("=");
               // Anything but exactly two parts is rejected, e.g. "a=b=c" splits into three.
               if(subtokens.length != 2){
                  return new SMJValidationResult(JoinertxMsg.getText(JoinertxMsg.SMJ_MUST_HAVE_MASTER_DETAIL), true);
               }
               fieldElement1 = subtokens[0];
               operator = "=";
               fieldElement2 = subtokens[1];
               // Two steps plus the loop's increment move i to the junction slot, so the next
               // token is read as a junction.
               i += 2;
            } else {
               fieldElement1 = token;
            }
         } else if ((i % 4) == 1) {
            operator = token;
         } else if ((i % 4) == 2) {
            fieldElement2 = token;
         } else if ((i % 4) == 3) {
            junction = token;
            // A junction closes the unit, which is validated immediately; the first failing unit
            // stops the scan.
            result = validate8xJoinConditionUnit(fieldElement1,
                  fieldElement2, operator, junction, joiner);
            if (result != null) {
               return result;
            }
            // Resetting the slots makes a trailing "and" fail: "a=b and" validates a=b, then the
            // final call sees null fields and reports the condition as too short.
            fieldElement1 = null;
            fieldElement2 = null;
            operator = null;
            junction = null;
         }
         i++;
      }
      
      // Also covers a single unit with no junction. An empty input gives one empty field token and
      // then the too-short message.
      result = validate8xJoinConditionUnit(fieldElement1, fieldElement2, operator,
            junction, joiner);

      return result;
   }

   /**
    * Categories that decide whether numeric join fields are compatible; every non-numeric type is
    * OTHER.
    */
   private enum DecimalType {
      DOUBLE, DEC_18, DEC_28, OTHER
   };

   /**
    * Returns null on success. Otherwise it checks, in order: all slots filled, operator exactly
    * "=", junction absent or AND, one master and one detail field found, matching type category,
    * and equal precision for binary fields.
    */
   private static SMJValidationResult validate8xJoinConditionUnit(
         String fieldElement1, String fieldElement2, String operator, String junction,
         JoinerTx joiner) {
      // Missing slots mean the tokens ran out mid-unit.
      if ((fieldElement1 == null) || (fieldElement2 == null) || (operator == null)) {
         return new SMJValidationResult(
               JoinertxMsg.getText(JoinertxMsg.JOIN_CONDITION_TOO_SHORT), true);
      } else if (!operator.equalsIgnoreCase("=")) {
         return new SMJValidationResult(
               JoinertxMsg.getText(JoinertxMsg.SMJ_OPERATOR_MUST_BE_EQUALITY), true);
      } else if ((junction != null) && !junction.equalsIgnoreCase("AND")) {
         return new SMJValidationResult(
               JoinertxMsg.getText(JoinertxMsg.SMJ_JUNCTION_MUST_BE_AND), true);
      } else {

         // If several non-output groups share a role, the last one in the list is used.
         JoinerDataInterface masterGroup = null;
         JoinerDataInterface detailGroup = null;

         for (JoinerDataInterface group : joiner.getJoinerInterfaces()) {
            if (!group.isOutput()) {
               if (group.isDetail()) {
                  detailGroup = group;
               } else {
                  masterGroup = group;
               }
            }
         }

         // need the TypedElement
         TypedElement masterField = findJoinerPortElementByName(fieldElement1, joiner,
               masterGroup);
         if (masterField == null) {
            masterField = findJoinerPortElementByName(fieldElement2, joiner,
                  masterGroup);
         }
         TypedElement detailField = findJoinerPortElementByName(fieldElement1, joiner,
               detailGroup);
         if (detailField == null) {
            detailField = findJoinerPortElementByName(fieldElement2, joiner,
                  detailGroup);
         }

         if (masterField == null || detailField == null || masterField == detailField) {

            return new SMJValidationResult(
                  JoinertxMsg.getText(JoinertxMsg.SMJ_MUST_HAVE_MASTER_DETAIL), true);
         }

         // Both fields are known to be non-null and distinct here, so their types and precisions
         // can be read.
         Type masterType = masterField.getType();
         Type detailType = detailField.getType();

         // A path lookup returns either a top-level JoinerField or a nested StructuralFeature, so
         // precision is read from whichever it is.
         int masterFieldPrecision = 0;
         int detailFieldPrecision = 0;
         if (masterField instanceof JoinerField) {
            masterFieldPrecision = ((JoinerField) masterField).getPrecision();
         } else {
            assert (masterField instanceof StructuralFeature);
            masterFieldPrecision = ((StructuralFeature) masterField).getPrecision();
         }
         if (detailField instanceof JoinerField) {
            detailFieldPrecision = ((JoinerField) detailField).getPrecision();
         } else {
            assert (detailField instanceof StructuralFeature);
            detailFieldPrecision = ((StructuralFeature) detailField).getPrecision();
         }

         // Compares categories rather than exact types, so double and decimal(30) both map to
         // DOUBLE and can be joined.
         DecimalType masterDecType = getTypeForDecimal(masterType, masterFieldPrecision);
         DecimalType detailDecType = getTypeForDecimal(detailType, detailFieldPrecision);
         // Decimal(15) against decimal(25) fails here: 15 maps to DEC_18 and 25 maps to DEC_28.
         if (!masterDecType.equals(detailDecType)) {
            return new SMJValidationResult(JoinertxMsg.getText(
                  JoinertxMsg.SMJ_CONDITION_TYPES_MUST_MATCH, masterField.getName(),
                  detailField.getName()), true);
         }
         // For non-numeric types the exact types must be equal, e.g. string against string passes
         // but string against integer fails.
         if (masterDecType.equals(DecimalType.OTHER)) {
            // types don't match and they aren't double or decimal types
            if (!masterType.equals(detailType)) {
               return new SMJValidationResult(JoinertxMsg.getText(
                     JoinertxMsg.SMJ_CONDITION_TYPES_MUST_MATCH, masterField.getName(),
                     detailField.getName()), true);
            }
         }

         // Binary fields also need equal precision, e.g. 10 against 20 fails. This is the only
         // failure built with retryValidation false.
         if (masterType.equals(Platform.binaryDT)) {
            if (masterFieldPrecision != detailFieldPrecision) {
               return new SMJValidationResult(JoinertxMsg.getText(
                     JoinertxMsg.SMJ_BINARY_FIELDS_MUST_HAVE_SAME_PRECISION,
                     masterField.getName(), detailField.getName()), false);
            }
         }
      }
      return null;
   }

   // decimal/double types will match only if they fall into the same category
   private static DecimalType getTypeForDecimal(Type type, int precision) {
      // Double is always DOUBLE whatever its precision. Decimal maps by precision: up to 18 is
      // DEC_18 (0 included), 19 to 28 is DEC_28, and 29 or more is DOUBLE. For example, 18 gives
      // DEC_18, 28 gives DEC_28 and 29 gives DOUBLE.
      if (type.equals(Platform.doubleDT)
            || (type.equals(Platform.decimalDT) && precision > 28)) {
         return DecimalType.DOUBLE;
      } else if (type.equals(Platform.decimalDT) && precision <= 18) {
         return DecimalType.DEC_18;
      } else if (type.equals(Platform.decimalDT) && precision <= 28) {
         return DecimalType.DEC_28;
      }
      return DecimalType.OTHER;
   }


   /**
    * Finds the TypedElement representing a joiner port
    * given its field path, with parts separated by "/".
    * 
    * @param name
    *           the field path
    * @param joinerTx
    *           the Joiner to search
    * @param maybeGroup
    *           the group to search
    * @return the TypedElement or null
    */
   private static TypedElement findJoinerPortElementByName(final String name,
         final JoinerTx joinerTx, JoinerDataInterface maybeGroup) {

      // A joiner lacking a master or detail group makes every lookup in that role return null.
      if (maybeGroup == null) {
         return null;
      }

      // split the field path into its parts
      final String[] tokens = name.split(FIELD_SEPARATOR_STRING);

      // The first path part names a top-level field of the group, e.g. "ORDERS" in
      // "ORDERS/addr/zip".
      JoinerField field = getFieldByName(tokens[0], maybeGroup);
      if (field == null) {
         return null;
      }

      // if this is a hierarchical path on a complex field, we need to
      // find the child feature, otherwise return the field itself
      Type fieldType = field.getType();
      // The remaining parts are resolved only through a complex type. A path whose first field is
      // not complex resolves to that field itself, and the remaining parts are not looked at.
      if (tokens.length > 1 && TypeUtils.isComplexType(fieldType)) {
         // look for the child feature
         return findFeature(tokens, 1, (ComplexType) fieldType);
      } else {
         return field;
      }
   }

   /**
    * Gets a JoinerField from a JoinerDataInterface that matches a field name
    * 
    * @param fieldName
    *           the field Name to search for
    * @param joinerDataInterface
    *           the JoinerDataInterface containing the fields
    * @return the field or null
    */
   private static JoinerField getFieldByName(final String fieldName,
         JoinerDataInterface joinerDataInterface) {
      // The first field whose name compareNames accepts is returned.
      for (JoinerField field : joinerDataInterface.getJoinerFields()) {
         if (StandardNameUtils.compareNames(field.getName(), fieldName)) {
            return field;
         }
      }
      return null;
   }


   /**
    * utility to recursively find the StructuralFeature using its
    * hierarchical name parts
    * 
    * @param tokens
    *           the field name portions
    * @param index
    *           the index into tokens
    * @param parentType
    *           the parent Type
    * @return the feature or null
    */
   private static StructuralFeature findFeature(String[] tokens, int index,
         ComplexType parentType) {
      // Each call consumes one path part, so the recursion depth equals the number of parts after
      // the first.
      String nameToMatch = tokens[index];
      StructuralFeature featureFound = findChildFeature(nameToMatch, parentType);
      if (featureFound == null) {
         return null;
      }
      // if there are more tokens, and we are on a Complex Type, then we will
      // recurse on the next token
      if (index < tokens.length - 1) {
         Type childType = featureFound.getType();
         return TypeUtils.isComplexType(childType) ? findFeature(tokens, index + 1,
               (ComplexType) childType) : null;
      }
      // no more tokens, so return this feature
      return featureFound;
   }


   /**
    * utility to find a child StructuralFeature given its
    * name
    * 
    * @param featureNameToFind
    *           the name
    * @param parentType
    *           the parent Type
    * @return the feature or null
    */
   private static StructuralFeature findChildFeature(String featureNameToFind,
         ComplexType parentType) {
      // The cast assumes every feature of a ComplexType is a StructuralFeature.
      return (StructuralFeature) NamedElementUtils.findElementByName(parentType
            .getFeatures(), featureNameToFind);
   }

   /**
    * @param joiner
    * @return a parser context for parsing the Joiner expression
    */
   private static IParserContext createParserContext(JoinerTx joiner) {
      // The same context type is built by the two-argument validateJoinCondition.
      return new TransformationParserContext(joiner);
   }

   /**
    * Carries the message from a failed 8.x check; success is a null result rather than an
    * instance.
    */
   private static final class SMJValidationResult {
      private final String errorMessage;

      /**
       * Callers pass retryValidation as true for every failure except a binary precision mismatch,
       * which passes false.
       */
      public SMJValidationResult(String errorMessage, boolean retryValidation) {
         this.errorMessage = errorMessage;
      }

      public String getErrorMessage() {
         return errorMessage;
      }
   }

}
