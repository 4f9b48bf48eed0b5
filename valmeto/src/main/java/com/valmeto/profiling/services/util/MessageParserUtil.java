/*
 * Builds the body of a scorecard alert mail from a text template and a list of alert details.
 * getSplitMessage cuts the template, by locating tag markers, into six pieces: introduction,
 * scorecard line, URL line, group block, metric block and closing. parseTemplet writes the
 * introduction and fills the scorecard and URL pieces once. It then fills the group or metric
 * block once per alert detail through CommonParser.parseTags, which indents metrics that sit under
 * a group. Metrics with an empty rule name use a copy of the metric block with every RuleName line
 * removed.
 */
package com.valmeto.profiling.services.util;

import com.valmeto.profiling.services.model.persist.result.AlertDetails;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;
import com.valmeto.profiling.services.util.exception.IdpMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides functionality to replace tags from the use friend template mail.
 * 
 */
public class MessageParserUtil {

  private final static String NEWLINE = System.getProperty("line.separator");
  private final static String INDENT = "\t";
  private final static String OPENING_BRACE = "(";
  private final static String CLOSING_BRACE = ")";
  private final static String EMPTY_STRING = "";
  private static ProfilingLogger logger = ProfilingLogger.getLogger(MessageParserUtil.class);

  /**
   * The array always has six slots, and parseTemplet reads them by position, so the slot order is
   * fixed.
   */
  private static String[] getSplitMessage(String text) {
    String[] splitText = new String[6];

    // Compute index e.g << ScorecardName >>
    String scorecardNameTag = ProfileUtil.getTag("ScorecardName");
    // firstTo is the index just past the first ScorecardName tag. The introduction is the first
    // <!-- --> block found in the text before that point.
    int firstTo = text.indexOf(scorecardNameTag) + scorecardNameTag.length();

    String introText = ExtractTextTagParser.parseTag(getSubString(text, 0, firstTo), "<!--", "-->");
    splitText[0] = introText;

    // scorecard name <<ScorecardName>>
    splitText[1] =
        ExtractTextTagParser
            .getTagLine(text, ProfileUtil.getTag("ScorecardName"));

    // Complete line if it has http
    splitText[2] = ExtractTextTagParser.getCompleteTextLine(text, "http");

    // Compute indices e.g . <<(MetricGroupName)>> <<(PreviousRange)>>
    String metricGroupNameTag =
        ExtractTextTagParser.getTagLine(text, ProfileUtil.getTag("MetricGroupName"));
    String previousRangeTag = ProfileUtil.getTag("(PreviousRange)");
    // The group block runs from the end of the group tag line through the end of the first
    // PreviousRange tag, and the tag line is put back in front. For example, a 26-character tag
    // line at index 100 and a PreviousRange tag ending at 180 give the substring 126..180.
    int secondFrom = text.indexOf(metricGroupNameTag) + metricGroupNameTag.length();
    int secondTo = text.indexOf(previousRangeTag) + previousRangeTag.length();
    // If a tag is missing or the two ends come out of order, getSubString yields an empty string
    // and the block is only the tag line.
    splitText[3] = metricGroupNameTag + getSubString(text, secondFrom, secondTo);

    // Compute indices e.g . <<(MetricName)>> <<(DataObjectName)>>
    String metricNameTag = ExtractTextTagParser.getTagLine(text, ProfileUtil.getTag("MetricName"));
    String dataObjectNameTag = ProfileUtil.getTag("DataObjectName");
    int thirdFrom = text.indexOf(metricNameTag) + metricNameTag.length();
    int thirdTo = text.indexOf(dataObjectNameTag) + dataObjectNameTag.length();
    // The metric block is built in the same way and ends with the first DataObjectName tag.
    splitText[4] = metricNameTag + getSubString(text, thirdFrom, thirdTo);

    // The closing text is the first <!-- --> block after the metric block.
    String closingText = ExtractTextTagParser.parseTag(text.substring(thirdTo), "<!--", "-->");
    splitText[5] = closingText;

    return splitText;
  }

  /**
   * Returns an empty string instead of throwing when the indices are invalid, for example when
   * from is greater than to because a tag is missing. The exception message is logged at info
   * level.
   */
  private static String getSubString(String text, int from, int to) {
    String subString = EMPTY_STRING;
    try {
      subString = text.substring(from, to);
    } catch (Exception e) {
      logger.info(e.getMessage());
    }

    return subString;
  }

  public static String parseTemplet(Scorecard scorecard, List<AlertDetails> alertDetailsList,
      String content) {
    
    String[] splitMessage = getSplitMessage(content);

    String introduction = splitMessage[0];
    String scorecardRelated = splitMessage[1];
    String scorecardUrl = splitMessage[2];
    String groupRelated = splitMessage[3];
    String metricRelated = splitMessage[4];
    String closing = splitMessage[5];

    // Parse metricRelated to generate a no rule version of metric related.
    // The only purpose of doing this is to have the correct number of lines.
    String metricRelatedNoRuleTag = metricRelated;
    // Deletes every line that contains the RuleName tag, together with its line break, so metrics
    // without a rule leave that line out. The tag is placed into the regex unescaped.
    metricRelatedNoRuleTag =
        metricRelatedNoRuleTag.replaceAll(".*" + ProfileUtil.getTag("RuleName")
            + ".*(\r?\n|\r)?", "");

    StringBuilder mailBody = new StringBuilder();

    // Add general info
    mailBody.append(introduction);
    mailBody.append(NEWLINE);
    mailBody.append(parseScorecardTags(scorecardRelated, scorecard.getName()));
    mailBody.append(NEWLINE);
    mailBody.append(scorecardUrl);
    mailBody.append(NEWLINE);

    // Both flags are reset at the start of each outer iteration. As a result, every group gets one
    // leading blank line, and inside a group only the first child metric gets an extra one.
    boolean isNewGroup = true;
    boolean isFirstMetric = true;

    // Add remaining info
    for (AlertDetails alertDetail : alertDetailsList) {
      //reset boolean variables
      isNewGroup = true;
      isFirstMetric = true;
      // Check if a group or metric
      if (isGroup(alertDetail)) {
        // group group related info
        if (isNewGroup) {
          mailBody.append(NEWLINE);
          isNewGroup = false;
        }
        mailBody.append(parseGroupTags(groupRelated, alertDetail));
        mailBody.append(NEWLINE);

        // now loop over metrics under this group
        for (AlertDetails innerAlertDetails : alertDetail.getAlertDetailsList()) { 
          // The rule name must not be null. An empty rule name selects the metric block that has
          // the rule line stripped.
          if (innerAlertDetails.getRuleName().equals(EMPTY_STRING)) {
            if (isFirstMetric) {
              mailBody.append(NEWLINE);
              isFirstMetric = false;
            }
            // add the no rule version (easiest way to keep the line count)
            mailBody.append(parseMetricTags(metricRelatedNoRuleTag, innerAlertDetails, true));
            mailBody.append(NEWLINE);
          } else {
            if (isFirstMetric) {
              mailBody.append(NEWLINE);
              isFirstMetric = false;
            }
            mailBody.append(parseMetricTags(metricRelated, innerAlertDetails, true));
            mailBody.append(NEWLINE);
          }
        }
      } else {
        // A top-level metric is not indented. It gets two line breaks before its block: one from
        // the first-metric flag and one written directly.
        if (alertDetail.getRuleName().equals(EMPTY_STRING)) {
          if (isFirstMetric) {
            mailBody.append(NEWLINE);
            isFirstMetric = false;
          }
          mailBody.append(NEWLINE);
          mailBody.append(parseMetricTags(metricRelatedNoRuleTag, alertDetail, false));
          mailBody.append(NEWLINE);
        } else {
          if (isFirstMetric) {
            mailBody.append(NEWLINE);
            isFirstMetric = false;
          }
          mailBody.append(NEWLINE);
          mailBody.append(parseMetricTags(metricRelated, alertDetail, false));
          mailBody.append(NEWLINE);
        }
      }
    }
    // Two line breaks separate the last block from the closing text.
    mailBody.append(NEWLINE);
    mailBody.append(NEWLINE);
    mailBody.append(closing);

    return mailBody.toString();
  }

  /**
   * The field name must be non-null, or the equals call throws.
   */
  private static boolean isGroup(AlertDetails alertDetails) {
    return alertDetails.getFieldName().equals(EMPTY_STRING);
  }

  private static String parseScorecardTags(String content, String name) {
    Map<String, String> tagToReplacementMap = new HashMap<String, String>();
    tagToReplacementMap.put(ProfileUtil.getTag("ScorecardName"), name);
    return CommonParser.parseTags(content, tagToReplacementMap, false);
  }


  private static String parseGroupTags(String content, AlertDetails alertDetails) {
    Map<String, String> tagToReplacementMap = new HashMap<String, String>();
    tagToReplacementMap.put(ProfileUtil.getTag("MetricGroupName"), alertDetails.getName());
    // Scores become strings by concatenation with "", so a null score object becomes "null".
    tagToReplacementMap.put(ProfileUtil.getTag("CurrentWeightedAverage"), "" + alertDetails.getCurrentScore());
    tagToReplacementMap.put(ProfileUtil.getTag("(CurrentRange)"), alertDetails.getTargetBucketType());
    tagToReplacementMap.put(ProfileUtil.getTag("PreviousWeightedAverage"), "" + alertDetails.getPreviousScore());
    tagToReplacementMap.put(ProfileUtil.getTag("(PreviousRange)"), alertDetails.getSourceBucketType());
    return CommonParser.parseTags(content, tagToReplacementMap, false);
  }

  private static String parseMetricTags(String content, AlertDetails alertDetails, boolean toIndent) {
    Map<String, String> tagToReplacementMap = new HashMap<String, String>();
    tagToReplacementMap.put(ProfileUtil.getTag("MetricName"), alertDetails.getName());
    tagToReplacementMap.put(ProfileUtil.getTag("MetricGroupName"), alertDetails.getParentName());
    tagToReplacementMap.put(ProfileUtil.getTag("CurrentScore"), "" + alertDetails.getCurrentScore());
    tagToReplacementMap.put(ProfileUtil.getTag("(CurrentRange)"), alertDetails.getTargetBucketType());
    tagToReplacementMap.put(ProfileUtil.getTag("PreviousScore"), "" + alertDetails.getPreviousScore());
    tagToReplacementMap.put(ProfileUtil.getTag("(PreviousRange)"), alertDetails.getSourceBucketType());
    tagToReplacementMap.put(ProfileUtil.getTag("ColumnName"), alertDetails.getFieldName());
    // The ColumnType tag shows the rule text for virtual columns and the column text otherwise.
    // RuleType always gets the reusable-rule text.
    tagToReplacementMap.put(ProfileUtil.getTag("(ColumnType)"),
        alertDetails.isIsVirtual() ? IdpMsg.getText(IdpMsg.SCORECARD_MAIL_MESSAGE_COLUMN_TYPE_RULE)
            : IdpMsg.getText(IdpMsg.SCORECARD_MAIL_MESSAGE_COLUMN_TYPE_COLUMN));
    tagToReplacementMap.put(ProfileUtil.getTag("RuleName"), alertDetails.getRuleName());
    tagToReplacementMap.put(ProfileUtil.getTag("(RuleType)"),
        IdpMsg.getText(IdpMsg.SCORECARD_MAIL_MESSAGE_RULE_TYPE_REUSABLE));
    tagToReplacementMap.put(ProfileUtil.getTag("DataObjectName"), alertDetails.getDataSourceName());
    return CommonParser.parseTags(content, tagToReplacementMap, toIndent);
  }
  
  /**
   * Helper class which holds all the common functionality to parse tags.
   * 
   */
  private static class CommonParser {

    /**
     * This method replaces each tag with its replacement and, if requested, also indents each line
     * of the message.
     * 
     * @param text
     * @param replacements
     * @param toIndent
     * @return
     */
    public static String parseTags(String text, Map<String, String> replacements, boolean toIndent) {

      // A non greedy pattern which will capture each and every tag from text.
      Pattern pattern = Pattern.compile("<.*?>");
      // Each match runs from a '<' to the nearest following '>'. A match is replaced only when
      // that exact text is a key in the map. Matches with no key are left in the output unchanged.
      Matcher matcher = pattern.matcher(text);
      StringBuffer buffer = new StringBuffer();
      while (matcher.find()) {
        String tag = matcher.group(0);
        String replacement = replacements.get(tag);
        if (replacement != null) {
          // appendReplacement with an empty string copies the text before the match and drops the
          // match itself. The replacement is then appended directly, so any '$' or '\' in it is
          // not read as a group reference.
          matcher.appendReplacement(buffer, EMPTY_STRING);
          // if the tag was an optional one i.e (..) then append the replacement between (..)
          if (tag.contains(OPENING_BRACE) && tag.contains(CLOSING_BRACE)) {
            buffer.append(OPENING_BRACE).append(replacement).append(CLOSING_BRACE);
          } else {
            buffer.append(replacement);
          }
        }
      }
      // appendTail copies the text after the last match, including any unreplaced tags.
      matcher.appendTail(buffer);
      String populatedMessage = buffer.toString();

      // Split the message on newline and indent each line
      if (toIndent) {
        // split drops trailing empty strings, so trailing blank lines are lost. For example,
        // "a\nb\n" becomes a tab, "a", NEWLINE, a tab, "b", NEWLINE.
        String[] lines = populatedMessage.split("\n");
        StringBuilder builder = new StringBuilder();
        for (String line : lines) {
          builder.append(INDENT);
          builder.append(line);
          builder.append(NEWLINE);
        }
        populatedMessage = builder.toString();
      }
      return populatedMessage;
    }
  }

  /**
   * Helper class which parses various {@link AlertDetails} and their fields which spans through
   * multiple lines.
   * 
   */
  private static class ExtractTextTagParser {

    public static String parseTag(String text, String opeTag, String closeTag) {
      String parsedTag = EMPTY_STRING;

      // DOTALL lets the lazy group span lines and stop at the first closing marker. The group
      // needs at least one character, and a "\n" is appended to the result. When no block is
      // found, the result is empty.
      String massagedTag = opeTag + "(.+?)" + closeTag;
      Pattern pattern = Pattern.compile(massagedTag, Pattern.DOTALL);
      Matcher matcher = pattern.matcher(text);
      if (matcher.find()) {
        parsedTag = matcher.group(1) + "\n";
      } else {
        logger.info(IdpMsg.getText(IdpMsg.UNABLE_TO_FIND_TAG) + ": <!-- ? -->");
      }
      return parsedTag;
    }

    public static String getTagLine(String text, String tag) {
      String parsedTag = EMPTY_STRING;
      // Without DOTALL the dot does not cross line breaks, so a match needs at least one character
      // before the tag on the same line.
      Pattern pattern = Pattern.compile("(.+?)" + tag);
      Matcher matcher = pattern.matcher(text);
      if (matcher.find()) {
        parsedTag = matcher.group(1) + tag;
      } else {
        logger.info(IdpMsg.getText(IdpMsg.UNABLE_TO_FIND_TAG) + ": <!-- ? -->");
      }
      return parsedTag;
    }

    public static String getCompleteTextLine(String text, String keyword) {
      String parsedTag = EMPTY_STRING;
      // The match covers the first whole line containing the keyword, plus that line's break if it
      // has one.
      Pattern pattern = Pattern.compile(".*" + keyword + ".*(\r?\n|\r)?");
      Matcher matcher = pattern.matcher(text);
      if (matcher.find()) {
        parsedTag = matcher.group(0);
      } else {
        logger.info(IdpMsg.getText(IdpMsg.UNABLE_TO_FIND_TAG) + ": <!-- ? -->");
      }
      return parsedTag;
    }
  }
}
