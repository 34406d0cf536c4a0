package scs.core;

/**
 * IDL struct scs::core::ComponentId: a component's name and version.
 */
public final class ComponentId implements org.omg.CORBA.portable.IDLEntity {

    public java.lang.String name = "";
    public java.lang.String version = "";

    /**
     * The no-argument form leaves both fields as empty strings until a read or assignment replaces
     * them.
     */
    public ComponentId() {
    }

    public ComponentId(java.lang.String _name, java.lang.String _version) {
        name = _name;
        version = _version;
    }
}
