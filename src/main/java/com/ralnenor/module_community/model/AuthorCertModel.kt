package com.ralnenor.module_community.model

/** 作者认证：cert_status 1 为已认证，cert_type 10~19 为职业认证，其余为机构认证 */
class AuthorCertModel(val cert_status: Int? = null, val cert_type: Int? = null)
