package com.ralnenor.module_main.model

/**
 * 阿里云上传凭证
 */
class AliyunUploadModel
