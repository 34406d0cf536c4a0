/*
 * Server-side skeleton that turns incoming repository requests into calls on the
 * ComponentRepositoryOperations methods a subclass supplies. The ORB calls _invoke with an
 * operation name, which m_opsHash maps to a case index. That case unmarshals the arguments with
 * the matching helpers, calls the operation, and writes its result or declared user exception into
 * a reply from the response handler. _this narrows the servant's object reference to the typed
 * client interface through ComponentRepositoryHelper.
 */
package scs.repository;

abstract public class ComponentRepositoryPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, ComponentRepositoryOperations
{

    /**
     * Maps each operation name to its case number in _invoke's switch. Names and numbers must stay
     * in step with the cases. The table is filled once in the static block and only read
     * afterward.
     */
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
    static {
        m_opsHash.put ("searchById", new java.lang.Integer(0));
        m_opsHash.put ("delete", new java.lang.Integer(1));
        m_opsHash.put ("upload", new java.lang.Integer(2));
        m_opsHash.put ("getDescription", new java.lang.Integer(3));
        m_opsHash.put ("search", new java.lang.Integer(4));
        m_opsHash.put ("copy", new java.lang.Integer(5));
        m_opsHash.put ("getAllDescriptions", new java.lang.Integer(6));
        m_opsHash.put ("download", new java.lang.Integer(7));
    }

    /**
     * The only interface id this servant claims; _all_interfaces returns it as is.
     */
    private String[] ids = {"IDL:scs/repository/ComponentRepository:1.0"};

    public ComponentRepository _this() {
        return ComponentRepositoryHelper.narrow(_this_object());
    }

    public ComponentRepository _this(org.omg.CORBA.ORB orb) {
        return ComponentRepositoryHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _input,
            org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException {
            org.omg.CORBA.portable.OutputStream _out = null;

            // A name absent from the table, such as an unsupported operation, gives null here and
            // leads to a BAD_OPERATION system exception.
            java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );

            if ( null == opsIndex ) {
                throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
            }

            switch ( opsIndex.intValue() ) {
                case 0: // searchById
                {
                    // Arguments are read in the order the client wrote them, then the normal reply
                    // is created so the result can be marshalled straight into it.
                    scs.core.ComponentId id = scs.core.ComponentIdHelper.read(_input);
                    _out = handler.createReply();
                    scs.deployer.ComponentDescription[] _result = searchById(id);
                    scs.deployer.ComponentDescriptionSeqHelper.write(_out,_result);
                    break;
                }

                case 1: // delete
                {
                    // Declared user exceptions are caught per case. The normal reply already
                    // created is abandoned, and an exception reply carrying the exception's
                    // repository id is created in its place.
                    try {
                        scs.core.ComponentId id = scs.core.ComponentIdHelper.read(_input);
                        java.lang.String lang = _input.read_string();
                        java.lang.String plat = _input.read_string();
                        _out = handler.createReply();
                        delete(id, lang, plat);
                    }
                    catch (ComponentNotUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentNotUploadedHelper.write(_out,ex);
                    }
                    break;
                }

                case 2: // upload
                {
                    // upload can raise either declared exception; each catch writes with its own
                    // helper, so the client can tell which one occurred.
                    try {
                        scs.deployer.Package _package = scs.deployer.PackageHelper.read(_input);
                        java.lang.String help_info = _input.read_string();
                        _out = handler.createReply();
                        upload(_package, help_info);
                    }
                    catch (ComponentAlreadyUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentAlreadyUploadedHelper.write(_out,ex);
                    }
                    catch (ComponentNotUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentNotUploadedHelper.write(_out,ex);
                    }
                    break;
                }

                case 3: // getDescription
                {
                    try {
                        scs.core.ComponentId id = scs.core.ComponentIdHelper.read(_input);
                        java.lang.String lang = _input.read_string();
                        java.lang.String plat = _input.read_string();
                        _out = handler.createReply();
                        scs.deployer.ComponentDescription _result = getDescription(id, lang, plat);
                        scs.deployer.ComponentDescriptionHelper.write(_out,_result);
                    }
                    catch (ComponentNotUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentNotUploadedHelper.write(_out,ex);
                    }
                    break;
                }

                case 4: // search
                {
                    // search and searchById declare no user exceptions, so nothing is caught and
                    // any runtime exception leaves _invoke unchanged.
                    Constraint[] constraint = ConstraintSeqHelper.read(_input);
                    _out = handler.createReply();
                    scs.deployer.ComponentDescription[] _result = search(constraint);
                    scs.deployer.ComponentDescriptionSeqHelper.write(_out,_result);
                    break;
                }

                case 5: // copy
                {
                    try {
                        scs.deployer.ComponentDescription desc = scs.deployer.ComponentDescriptionHelper.read(_input);
                        // The target repository arrives as an object reference and is narrowed to
                        // a stub before copy receives it.
                        ComponentRepository repo = ComponentRepositoryHelper.read(_input);
                        _out = handler.createReply();
                        copy(desc, repo);
                    }
                    catch (ComponentAlreadyUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentAlreadyUploadedHelper.write(_out,ex);
                    }
                    catch (ComponentNotUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentNotUploadedHelper.write(_out,ex);
                    }
                    break;
                }

                case 6: // getAllDescriptions
                {
                    // getAllDescriptions takes no arguments, so nothing is read from _input before
                    // the reply is created.
                    _out = handler.createReply();
                    scs.deployer.ComponentDescription[] _result = getAllDescriptions();
                    scs.deployer.ComponentDescriptionSeqHelper.write(_out,_result);
                    break;
                }

                case 7: // download
                {
                    try {
                        scs.core.ComponentId id = scs.core.ComponentIdHelper.read(_input);
                        java.lang.String lang = _input.read_string();
                        java.lang.String plat = _input.read_string();
                        _out = handler.createReply();
                        scs.deployer.Package _result = download(id, lang, plat);
                        scs.deployer.PackageHelper.write(_out,_result);
                    }
                    catch (ComponentNotUploaded ex) {
                        _out = handler.createExceptionReply();
                        ComponentNotUploadedHelper.write(_out,ex);
                    }
                    break;
                }
            }

            // Every index in m_opsHash has a case that assigns _out, so this is the normal or
            // exception reply for the call.
            return _out;

    } // _invoke

    /**
     * The POA and object id are ignored; every object this servant serves reports the same single
     * interface.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
        return ids;
    }

} // class
