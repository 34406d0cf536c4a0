package scs.deployer;

/**
 * IDL struct scs::deployer::Package: a component's description and its archive as bytes.
 */
public final class Package implements org.omg.CORBA.portable.IDLEntity {

    public scs.deployer.ComponentDescription description;
    /**
     * Raw archive bytes. There is no default, so this is null until set or read.
     */
    public byte[] file;

    public Package() {
    }

    public Package(scs.deployer.ComponentDescription _description, byte[] _file) {
        description = _description;
        file = _file;
    }
}
