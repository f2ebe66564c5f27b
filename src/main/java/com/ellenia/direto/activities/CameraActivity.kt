package com.ellenia.direto.activities

import com.ellenia.direto.base.DeliveryActivity

/** Hosts the card scanner (CameraFragment, named by the extra `fragment_name`); its result is the card's details. */
class CameraActivity : DeliveryActivity()
