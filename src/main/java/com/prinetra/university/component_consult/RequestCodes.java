package com.prinetra.university.component_consult;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class RequestCodes extends BR {

}
