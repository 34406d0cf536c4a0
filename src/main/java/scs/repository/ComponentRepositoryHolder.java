/*
 * Mutable box for a ComponentRepository reference, used for out and inout parameters; _read,
 * _write and _type all go through ComponentRepositoryHelper.
 */
package scs.repository;

public final class ComponentRepositoryHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Null until a constructor or _read sets it.
     */
    public ComponentRepository value;

    public ComponentRepositoryHolder() {
    }

    public ComponentRepositoryHolder(ComponentRepository _value) {
        this.value = _value;
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return ComponentRepositoryHelper.type();
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = ComponentRepositoryHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        ComponentRepositoryHelper.write(_out, this.value);
    }
}
