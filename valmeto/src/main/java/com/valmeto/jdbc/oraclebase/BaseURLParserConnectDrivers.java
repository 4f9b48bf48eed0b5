package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * Matches URLs of the form jdbc:<vendor>:<driver>://server:port;name=value... where the vendor is
 * "informatica", "merant" or "neon". Each parse step consumes its part from the front of
 * remainder, so the steps must run in order.
 */
public class BaseURLParserConnectDrivers implements BaseURLParser {

  private static String footprint = "$Revision:   3.12.1.0  $";



  protected String url;
  protected String remainder;
  protected ConnectionProperties properties;


  /**
   * Parses a caller's URL, placing the parse result into the property bundle the caller passes to
   * this method. There are two modes of operation for this method:
   * <ul>
   * <li><b><code>props</code> == <code>null</code></b>: This method will return true if the
   * Connect Driver URL passed in is syntactically valid, and return false otherwise.</li>
   * <li><b><code>props</code> != <code>null</code></b>: This method will return true if the
   * Connect Driver URL passed in is syntactically valid, and return false otherwise. The server
   * name, the port number and the properties found in the URL are placed in the property bundle
   * input to the method.</li>
   * </ul>
   *
   * @param aUrl the driver string that must follow the Connect Driver identifier
   * @param prefixToRemove the caller's URL, starting with "jdbc:"
   * @param props the bundle receiving the parsed properties, or null to only check the URL
   * @return true if the URL parsed correctly, false otherwise
   */
  public boolean parseURL(String aUrl, String prefixToRemove, ConnectionProperties props)
      throws SQLException {
    boolean retVal = false;

    // Set data members:
    url = aUrl;
    // The caller's full URL is consumed from here on; url keeps the driver string that must follow
    // the vendor prefix.
    remainder = prefixToRemove;
    properties = props;

    // Step 1. Check for the jdbc: prefix (case insensitive).
    if (("jdbc:").regionMatches(true, 0, remainder, 0, 5)) {
      // Drops the five characters of "jdbc:" so the vendor prefix starts at index 0.
      remainder = remainder.substring(5);

      // Step 2. Now check for the Connect Driver string:
      retVal = parseDriverName();
      if (retVal) {
        // If null is passed, the caller only wants to verify that we can match the URL.
        // Otherwise, parse the server, the port, and the properties:
        if (props != null) {
          // Server, port and properties are parsed only when a bundle is given, so a null bundle
          // checks the vendor and driver string only.
          if (parseServerAndPort()) {
            retVal = parseProperties();
          } else {
            retVal = false;
          }
        }
      }
    }

    return retVal;
  }

  /**
   * Step 2: Parse the Connect Driver identifier substring and the driver string that follows it.
   * A "neon" URL without the driver string names a data source instead.
   */
  protected final boolean parseDriverName() {
    boolean retVal = false;
    String minPrefix = "merant";
    String connectDriverPrefix = "informatica";
    //Neon Support
    String neonPrefix = "neon";
    boolean isNeonURL = false;
    // The vendor prefixes are compared case insensitively, and each must be followed directly by a
    // ':' to count as a match.
    if (remainder.regionMatches(true, 0, connectDriverPrefix, 0,
        connectDriverPrefix.length())) {
      // "informatica" and the required : get parsed here
      remainder = remainder.substring(connectDriverPrefix.length());
      // A URL that ends right after the vendor prefix throws StringIndexOutOfBoundsException here
      // instead of returning false; the same applies to the other two prefixes.
      if (remainder.charAt(0) == ':') {
        remainder = remainder.substring(1);
        retVal = true;
      }
    } else if (remainder.regionMatches(true, 0, minPrefix, 0,
        minPrefix.length())) {
      remainder = remainder.substring(minPrefix.length());
      if (remainder.charAt(0) == ':') {
        remainder = remainder.substring(1);
        retVal = true;
      }
    }
    //Neon Support
    else if ( remainder.regionMatches(true, 0, neonPrefix, 0,
        neonPrefix.length()) ){
        remainder = remainder.substring(neonPrefix.length());
        if(remainder.charAt(0)==':'){
            remainder = remainder.substring(1);
            retVal = true;
            isNeonURL = true;
        }
    }

    if (retVal == true) {
      // The vendor prefix alone is not enough; the driver string must match next, or for neon the
      // remainder becomes a data source name.
      retVal = false; // does the real test here...
      // The driver string is matched case insensitively
      if (remainder.regionMatches(true, 0, url, 0, url.length())) {
        remainder = remainder.substring(url.length());
        // Did we get it, and is the string exhausted, or is the next character
        // a ':' or a SPACE
        if ((remainder.length() == 0) || (remainder.charAt(0) == ':') ||
            (remainder.charAt(0) == ' ')) {
          retVal = true;
        }
      } else if ((isNeonURL == true)) {
          int ind = remainder.indexOf(';');
          String dataSourceName = remainder;

          if(ind == -1) {
            dataSourceName = remainder;
            remainder = "dataSourceName="+dataSourceName;
          } else {
            dataSourceName = remainder.substring(0,ind);

            remainder = "dataSourceName="+dataSourceName+remainder.substring(ind);
          }

          retVal = true;
      }
    }
    return retVal;
  }

  /**
   * Step 3. Parse the server and the port: recognizes data in the format
   * ://servername:port; where the port is optional and the server name may be an IPv6 address
   * in square brackets. The server name and the port number are stored in the property bundle.
   */
  protected final boolean parseServerAndPort() {
    boolean retVal = false;
    int port=0;
    boolean hasPortNumber = false;
    boolean useTillEnd = false;
    boolean isIpV6 = false;
    // If there is a double slash, then there may or may not be a portnumber
    if (remainder.regionMatches(true, 0, "://", 0, 3)) {
        //have to check if its an ip v6 address or not
        remainder = remainder.substring(3);
        int semiColonIndex = remainder.indexOf(";");
        // With no ';', semiColonIndex is -1, so these lastIndexOf searches return -1 whenever the
        // text does not start with the searched character.
        int lastColonIndex = remainder.lastIndexOf(":", semiColonIndex);

        int backSlashIndex = remainder.lastIndexOf('\\', semiColonIndex);
        // A backslash is only counted when it comes before the first ';'.
        boolean hasValidBackSlash = backSlashIndex < semiColonIndex && backSlashIndex != -1 ? true : false;

        int ipv6SquareIndex = remainder.lastIndexOf(']',semiColonIndex);
        int colonIndex;
        // A bracketed IPv6 host has colons of its own, so the port colon is the one right after
        // ']'. For "[::1]:1521;x=y", indexOf("]:") is 4 and colonIndex becomes 5.
        if (remainder.charAt(0)=='['){
            colonIndex = remainder.indexOf("]:");
            if (colonIndex != -1) {
                colonIndex = colonIndex + 1;
            } else if (hasValidBackSlash && lastColonIndex > backSlashIndex) {
                colonIndex = lastColonIndex;
            }

            // Without "]:" and without a backslash followed by a colon, colonIndex stays
            // unassigned, which the compiler rejects, so this branch needs colonIndex set before
            // use.
            isIpV6 = true;
        }
        else{
            colonIndex = remainder.indexOf(":");
        }
        

        // A port number follows when a colon comes before any semicolon
        if ( (colonIndex != -1) && ( (semiColonIndex==-1) || (semiColonIndex>colonIndex)  ) ) {
            hasPortNumber = true;
        } else {
            // With no port, the server name ends at the first ';', or at the end of the text when
            // there is none.
            colonIndex = remainder.indexOf(";");
            if ( colonIndex == -1 ) {
                colonIndex = remainder.length();
                useTillEnd = true;
            }
        }

        // An empty server name, such as "://;x=y" or "://:1521", leaves retVal false and fails the
        // parse.
        if ( colonIndex > 0 ) {
            String portString;

            // The string before the ':' or ';', if any, is the server name.
            portString = null;
            if (properties != null) {
            	String serverStr;
            	if(isIpV6){
            		serverStr =  remainder.substring(0, colonIndex);
            		if(hasValidBackSlash)
            		{
            		// Keeps the address between the brackets plus everything from the backslash
            		// on. ipv6SquareIndex and backSlashIndex were found in remainder but index
            		// serverStr, which starts at the same offset.
            		String ipV6Sub = serverStr.substring(1, ipv6SquareIndex);
            		String indexStr = serverStr.substring(backSlashIndex);
            		serverStr = ipV6Sub + indexStr;
            		}
            		else
            		{
            		// Strips the surrounding '[' and ']'.
            		serverStr =  serverStr.substring(1, serverStr.length()-1);
            		}
            		
                }
            	else
            	{
            	serverStr =  remainder.substring(0, colonIndex);
            	}
            	properties.setProperty("serverName", serverStr);
            }

            // Step over the characters from the remaining data
            // that were consumed.
            if (useTillEnd == true) {
                remainder = "";
            } else {
                // Skips the ':' or ';' that ended the server name.
                remainder = remainder.substring(colonIndex + 1);
            }

            if (hasPortNumber == true) {
                // The port number runs up to the next ';' or to the end of the remainder.
                int semicolon = remainder.indexOf(";");
                if(semicolon == -1) {
                    // no ';' in the remainder, so the portNumber will be the entire remainder
                    portString = remainder;
                } else {
                    // An empty port such as "host:;x=y" leaves portString null, so the parse
                    // fails.
                    if (semicolon > 0) {
                        portString = remainder.substring(0, semicolon);
                    }
                }

                if (portString != null) {
                    // check if all digits
                    boolean portStringDigits = true;
                    try {
                        // Any text parseInt accepts is taken, including a sign such as "-1". The
                        // stored property is the original text, not the parsed number.
                        port = Integer.parseInt(portString);
                    }catch(NumberFormatException nfe){
                        portStringDigits = false;
                    }
                    if (portStringDigits) {
                        retVal = true;
                        if (properties != null) {
                            properties.setProperty("portNumber", portString);
                        }

                        // check if there was a semicolon in the original remainder
                        if (semicolon != -1) {
                            // there was a semicolon, so trim the portNumber + semicolon
                            remainder = remainder.substring(semicolon + 1);
                        } else {
                            // there was no semicolon, so trimming the portNumber
                            // results in an empty string
                            remainder = "";
                        }
                   }
                }
            } else {
                // no port number
                retVal = true;
            }
        }
    }
    else if (remainder.length() > 0 && remainder.charAt(0)==':'){
        // A URL with no "//" part only needs the ':' removed before the properties start.
        remainder = remainder.substring(1);
        retVal = true;
    }
    else {
        // Any other remainder passes unchanged, and parseProperties decides whether its syntax is
        // valid.
        retVal = true;
    }
    return retVal;
    }

    /**
     * Parse for properties. This is a loop: if there is a property with a value, consume it and
     * continue looking for the next property. Finding zero properties is acceptable. Note that
     * this code does not check to see if the properties are valid properties. The only
     * requirement is the syntax, "x=y" where x is the property name and y is the property value.
     */
    protected boolean parseProperties() {
    	// Each pass through the loop must set retVal to true to continue; one bad property stops
    	// the loop and fails the whole parse.
    	boolean retVal = true;
        int charsToSkip = 0;

        while (remainder.length() > 0 && retVal) {
        	retVal = false; // not valid, unless we say it is.

            // Skip the semicolons and whitespace characters before the property name
            for (charsToSkip = 0; (charsToSkip < remainder.length()); charsToSkip++) {
                char nxt = remainder.charAt(charsToSkip);
                if ((nxt == ';') || (Character.isWhitespace(nxt))) {
                    continue;
                } else {
                    break;
                }
            }

            remainder = remainder.substring(charsToSkip);
            int equalPos = remainder.indexOf("=");
            // A property with no '=', or with an empty name such as "=x", leaves retVal false and
            // fails the parse.
            if (equalPos > 0) {
                String propertyName = null;
                propertyName = remainder.substring(0, equalPos);

                // Skip over the '='
                remainder = remainder.substring(equalPos + 1).trim();

                if (remainder.length() > 0) {
                	// Now gather contents until we hit ';' or EOS
                    String endOfProperty = null;
                    int propertySemiColonBreak = 0;
                    // A value that starts with '(' may contain ';', so it runs to the matching ')'
                    // before the search for the ending ';'. For "(a;(b));c", ndx stops at 7 and
                    // the ';' at 7 ends the value.
                    if (remainder.charAt(0)=='(') {
                        // The value runs to the matching closing parenthesis
                        int opened=0;
                        int closed=0;
                        int ndx=0;

                        do {
                            if (ndx>=remainder.length()){
                                // Unbalanced parentheses fail the whole parse at once.
                                return false;
                            }
                            char parenCheck = remainder.charAt(ndx);
                            if (parenCheck=='(') {
                                opened++;
                            }
                            else if (parenCheck==')') {
                                closed++;
                            }
                            ndx++;
                        } while (closed<opened);
                        propertySemiColonBreak = remainder.indexOf(';',ndx-1);
                    }
                    else {
                        propertySemiColonBreak = remainder.indexOf(';');
                    }
                    if (propertySemiColonBreak == -1) {
                        // no semicolon: read until the end.
                        endOfProperty = remainder;
                        remainder = "";
                        retVal = true;
                    } else if (propertySemiColonBreak > 0) {
                        // read the value up to the semicolon
                        endOfProperty = remainder.substring(0,
                            propertySemiColonBreak);
                        // Step the parse remainder past the terminating ';'
                        remainder = remainder.substring(propertySemiColonBreak + 1);
                        retVal = true;
                    } else if (propertySemiColonBreak == 0) {
                        // a semicolon right away means the value is empty, so we can still
                        // continue the feed loop
                        remainder = remainder.substring(1);
                        retVal = true;
                    }

                    if ((endOfProperty != null) && (properties != null)) {
                    		// USER, PASSWORD and NEWPASSWORD are matched case insensitively and
                    		// stored as char arrays through their own setters, not as plain
                    		// properties.
                    		if(propertyName.compareToIgnoreCase("USER") ==0){
                    			properties.setUser(endOfProperty.toCharArray());
                    		}
                    		else if(propertyName.compareToIgnoreCase("PASSWORD") ==0){
                    			properties.setPassword(endOfProperty.toCharArray());
                    		}
                    		else if(propertyName.compareToIgnoreCase("NEWPASSWORD") ==0){
                    			properties.setNewPassword(endOfProperty.toCharArray());
                    		}
                    		
                    		else
                    			properties.setProperty(propertyName, endOfProperty);
                    }
                } else {
                    // nothing after the '=': keep going
                    retVal = true;
                }
            }
        }
        return retVal;

    }
}
