package com.valmeto.jdbc.oraclebase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.jdbcx.oraclebase.DriverXAConnection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
        assertEquals("Oracle", ConnectionFactory.extractName("com.valmeto.jdbc.oracle.OracleDriver@1f", "Driver"));
    }

    @Test
    void reflectiveCreatorBuildsEveryClassItNames() throws Exception
    {
        for (Field f : ReflectiveClassCreator.class.getDeclaredFields())
        {
            if (Modifier.isStatic(f.getModifiers()) && f.getName().endsWith("Name"))
                Class.forName((String) f.get(null)).getConstructor().newInstance();
        }
        ReflectiveClassCreator creator = new ReflectiveClassCreator();
        BaseConnection conn = creator.createConnection();
        conn.implementationMode = 1;
        assertInstanceOf(AlternatePreparedStatement.class,
            creator.createPreparedStatement(conn, "select 1 from dual", 1003, 1007, true, null, null));
        CallHandler handler = creator.createCallHandler(conn, 1003, 1007);
        assertInstanceOf(AlternateCallHandler.class, handler);
        assertInstanceOf(AlternateStatementCursor.class, creator.createCursor(handler, null, null));
        DriverXAConnection xa = creator.createXaConnection(null, conn);
        assertEquals(conn, xa.connection);
    }
}
