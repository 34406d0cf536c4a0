package scs.deployer;

/**
 * IDL struct scs::deployer::ComponentDescription; id, language and platform together key a
 * component in the repository.
 */
public final class ComponentDescription implements org.omg.CORBA.portable.IDLEntity {

    /**
     * The id has no default, so it is null in a no-argument instance until assigned or filled by
     * the helper's read.
     */
    public scs.core.ComponentId id;
    public java.lang.String language = "";
    public java.lang.String platform = "";
    public java.lang.String help_info = "";

    public ComponentDescription() {
    }

    public ComponentDescription(scs.core.ComponentId _id, java.lang.String _language, java.lang.String _platform, java.lang.String _help_info) {
        id = _id;
        language = _language;
        platform = _platform;
        help_info = _help_info;
    }
}
