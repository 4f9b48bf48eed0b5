/*
 * Feeds URLs through the parser that ConnectionFactory returns for Oracle and checks the
 * ConnectionProperties it fills. Host and port land under serverName and portNumber, each
 * ;key=value setting lands under its own key, and User and Password move to getUser and
 * getPassword. parseURL returns false for another subprotocol, a malformed port or unbalanced
 * parentheses.
 */
package com.valmeto.jdbc.oraclebase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BaseURLParserConnectDriversTest
{
    /**
     * One parser serves every test; each parse gets a fresh ConnectionProperties, so results don't
     * mix.
     */
    private final BaseURLParser parser = ConnectionFactory.urlParser("Oracle");

    @Test
    void parsesServerPortPropertiesAndUser() throws Exception
    {
        ConnectionProperties props = new ConnectionProperties();
        assertTrue(parser.parseURL("oracle", "jdbc:neon:oracle://dbhost:1521;ServiceName=orcl;User=scott", props));
        assertEquals("dbhost", props.getProperty("serverName"));
        assertEquals("1521", props.getProperty("portNumber"));
        assertEquals("orcl", props.getProperty("ServiceName"));
        assertArrayEquals("scott".toCharArray(), props.getUser());
        // User is taken out of the property map and is kept as a char array behind getUser.
        assertFalse(props.containsKey("User"));

        ConnectionProperties v6 = new ConnectionProperties();
        // The prefix matches regardless of case, and the brackets around an IPv6 address are
        // stripped before the host is stored.
        assertTrue(parser.parseURL("oracle", "JDBC:NEON:Oracle://[fe80::1]:1522;ServiceName=x", v6));
        assertEquals("fe80::1", v6.getProperty("serverName"));
        assertEquals("1522", v6.getProperty("portNumber"));

        assertFalse(parser.parseURL("oracle", "jdbc:odbc:oracle://dbhost:1521", new ConnectionProperties()));
    }

    @Test
    void valuesInParenthesesAndMalformedUrls() throws Exception
    {
        ConnectionProperties props = new ConnectionProperties();
        // Semicolons inside balanced parentheses stay part of the value, so Desc keeps (a;(b))
        // whole.
        assertTrue(parser.parseURL("oracle", "jdbc:neon:oracle://h;Desc=(a;(b));Password=tiger", props));
        assertEquals("(a;(b))", props.getProperty("Desc"));
        assertArrayEquals("tiger".toCharArray(), props.getPassword());

        // Rejected in turn: a colon with no port, a port with a non-digit, and a parenthesis left
        // open.
        assertFalse(parser.parseURL("oracle", "jdbc:neon:oracle://h:;x=y", new ConnectionProperties()));
        assertFalse(parser.parseURL("oracle", "jdbc:neon:oracle://h:15x", new ConnectionProperties()));
        assertFalse(parser.parseURL("oracle", "jdbc:neon:oracle://h;Desc=(a;b", new ConnectionProperties()));
    }
}
