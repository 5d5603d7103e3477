/*
 * Stand-in for the phone's own resource: protocol, which MicroEmulator does not have. MicroEmulator
 * looks a protocol X up as com.sun.cdc.io.j2me.X.Protocol; this one serves the named class-path
 * resource as an InputConnection.
 */
package com.sun.cdc.io.j2me.resource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.InputConnection;

import com.sun.cdc.io.ConnectionBaseInterface;

public class Protocol implements ConnectionBaseInterface, InputConnection
{
    private String path; //Class-path resource, e.g. "/lang/en.lan" for "resource://lang/en.lan".

    public Connection openPrim( String name, int mode, boolean timeouts ) {
        path = name.substring(1);
        return this;
    }

    /**
     * Throws ConnectionNotFoundException when the resource is not there.
     */
    public InputStream openInputStream( ) throws IOException {
        InputStream in = Protocol.class.getResourceAsStream(path);
        if (in == null) {
            throw new ConnectionNotFoundException(path);
        }
        return in;
    }

    public DataInputStream openDataInputStream( ) throws IOException {
        return new DataInputStream(openInputStream());
    }

    public void close( ) {
    }
}
