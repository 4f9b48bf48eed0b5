/*
 * Checks that ConnectionFactory, through its default ReflectiveClassCreator, builds a
 * BaseConnection for the name Oracle holding an OracleImplConnection. It also checks that
 * extractName reduces a driver's toString text to that name.
 */
package com.valmeto.jdbc.oraclebase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.valmeto.jdbc.oracle.OracleImplConnection;

import org.junit.jupiter.api.Test;

class ConnectionFactoryTest
{
    @Test
    void connectAssemblesConnectionWithImplConnection()
    {
        assertInstanceOf(ReflectiveClassCreator.class, ConnectionFactory.classCreator);
        BaseConnection conn = ConnectionFactory.connect("Oracle");
        assertInstanceOf(OracleImplConnection.class, conn.implConnection);
        assertEquals("Oracle", conn.driverName);
        // The package prefix, the Driver suffix and the part from @ onward are all dropped.
        assertEquals("Oracle", ConnectionFactory.extractName("com.valmeto.jdbc.oracle.OracleDriver@1f", "Driver"));
    }
}
