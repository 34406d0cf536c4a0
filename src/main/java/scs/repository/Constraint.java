/*
 * Key/value string pair used as a search constraint; the no-argument form leaves both fields as
 * empty strings rather than null.
 */
package scs.repository;

public final class Constraint implements org.omg.CORBA.portable.IDLEntity {

    public java.lang.String key = "";
    public java.lang.String value ="";

    public Constraint() {
    }

    public Constraint(java.lang.String _key, java.lang.String _value) {
        key = _key;
        value = _value;
    }
}
