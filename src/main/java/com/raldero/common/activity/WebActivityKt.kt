package com.raldero.common.activity

const val user_info_product_url = "https://mp.app.example/falv.html"

const val service_statement_url = "https://mp.app.example/agreement.html"

const val privacy_pact_url = "https://mp.app.example/cloudsale-yinsizhengce.html"

const val web_url = "web_url"
